/*
 * Opens the store listing of the tapped ad row. The row index read from the view's tag selects a
 * package name in AdsData.packageNames, and both the index and the built URL are left in AdsData's
 * static fields.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class AdsListItemClickListener implements View.OnClickListener {
  final AdsListAdapter adapter;
  AdsListItemClickListener(AdsListAdapter adapter) {this.adapter = adapter;}
  @Override
  public void onClick(View arg0) {
      try{
          // The tag is the Integer set in getView, whose hashCode equals the row index.
          AdsData.selectedIndex = arg0.getTag().hashCode();
          // selectedIndex is stored before this lookup so the catch block can reuse the same index
          // for its web fallback.
          AdsData.marketUrl = "market://details?id=" + AdsData.packageNames.get(AdsData.selectedIndex).toString();
          adapter.activity.startActivity(new Intent(
                  "android.intent.action.VIEW", Uri.parse(AdsData.marketUrl)));
      }catch (Exception e){
          // If no app handles the market scheme, startActivity throws and the same package opens
          // as a Play Store web page.
          adapter.activity.startActivity(new Intent(
                  "android.intent.action.VIEW", Uri
                  .parse("http://play.google.com/store/apps/details?id=" + AdsData.packageNames.get(AdsData.selectedIndex).toString())));
      }
  }
}
