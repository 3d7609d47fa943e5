/*
 * Fetches the ad list JSON off the main thread and rebuilds AdsData's three parallel lists from
 * it, skipping this app's own package. Back on the main thread it either shows a connection toast
 * or has AdsActivity build its list. The progress layout is shown in onPreExecute and hidden
 * afterwards, except when setupListView throws.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** * The Async Task for loading the ads list */
public class LoadAdsTask extends AsyncTask<String, String, String> {

  final AdsActivity activity;
  /**
   * Starts at the failure value and becomes "Done" only once a non-null JSON object arrives;
   * onAdsLoaded tells the two outcomes apart by this string.
   */
  String status = "Exception Caught";
  JSONArray frames = null;

  public LoadAdsTask(AdsActivity activity) {
      super();
      this.activity = activity;
  }

  protected String loadAds(String... params) {
      try {
          JsonFetcher jParser = new JsonFetcher();
          // getting JSON string from URL
          JSONObject json = jParser.fetchJson(JsonFetcher.decryptDes(BaseApplication.encryptedBaseUrl) + "list.html");

          // The lists are replaced before parsing, so entries from an earlier load never remain,
          // and they stay empty when the fetch returns null.
          AdsData.iconUrls = new ArrayList<>();
          AdsData.packageNames = new ArrayList<>();
          AdsData.appNames = new ArrayList<>();
          if (json != null) {
              status = "Done";
              frames = json.getJSONArray("frame_img_list");
              for (int i = 0; i < frames.length(); i++) {
                  JSONObject c = frames.getJSONObject(i);
                  // Skips entries whose package equals this app's, ignoring case, so the list
                  // never offers the running app itself.
                  if (!c.getString("Package").toString().equalsIgnoreCase(activity.getPackageName().toString())) {
                      AdsData.iconUrls.add(c.getString("Icon"));
                      AdsData.appNames.add(c.getString("Name"));
                      AdsData.packageNames.add(c.getString("Package"));
                  }
              }
          }

      } catch (JSONException e) {
          // A parse error after status was set still returns "Done", with only the entries added
          // before the error.
          return status;
      }
      return status;
  }

  protected void onAdsLoaded(String result) {
      if (result.equalsIgnoreCase("Exception Caught")) {
          Toast.makeText(activity.getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
          activity.progressLayout.setVisibility(View.GONE);
      } else {
          try {
              activity.setupListView();
              activity.progressLayout.setVisibility(View.GONE);
          } catch (Exception e) {
          }
      }
  }

  @Override
  protected String doInBackground(final String... params) {
      return loadAds(params);
  }

  @Override
  protected void onPostExecute(final String result) {
      onAdsLoaded(result);
  }

  @Override
  protected void onPreExecute() {
      activity.progressLayout.setVisibility(View.VISIBLE);
  }
}
