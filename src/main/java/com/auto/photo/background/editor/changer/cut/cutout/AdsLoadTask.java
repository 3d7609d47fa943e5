/*
 * Loads the list of promoted apps off the main thread and fills the static icon, name and package
 * lists in AdsStoreExtra that the ad grid reads. onPreExecute shows the progress layout and
 * doInBackground fetches the JSON. onPostExecute then either shows a connection toast or calls
 * loadCategories, and after that it hides the progress layout.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsLoadTask extends AsyncTask<Object, Object, Object> {
    final Activity_Slash activity;
    JSONArray frameList = null;
    /**
     * Stays "Exception Caught" unless a response arrives, and showResult compares against this
     * exact text.
     */
    String status = "Exception Caught";

    public AdsLoadTask(Activity_Slash activity) {
        this.activity = activity;
    }

    protected String fetchAds(String... urls) {
        try {
            JSONObject response = new JsonFetcher().fetchJson(JsonFetcher.decryptDes(BaseApplication.encryptedBaseUrl) + "start.html");
            // The three lists are replaced before the response is checked, so a failed fetch
            // leaves them empty. They stay index-aligned because each kept entry adds to all
            // three.
            AdsStoreExtra.iconUrls = new ArrayList();
            AdsStoreExtra.packageNames = new ArrayList();
            AdsStoreExtra.appNames = new ArrayList();
            if (response != null) {
                // A JSONException after this point still returns "Done", with the lists holding
                // only the entries parsed so far.
                status = "Done";
                frameList = response.getJSONArray("frame_img_list");
                for (int i = 0; i < frameList.length(); i++) {
                    JSONObject jso = frameList.getJSONObject(i);
                    // Skip the entry for this app itself
                    if (!jso.getString("Package").toString().equalsIgnoreCase(activity.getPackageName().toString())) {
                        AdsStoreExtra.iconUrls.add(jso.getString("Icon"));
                        AdsStoreExtra.appNames.add(jso.getString("Name"));
                        AdsStoreExtra.packageNames.add(jso.getString("Package"));
                    }
                }
            }
            return status;
        } catch (JSONException e) {
            return status;
        }
    }

    protected void showResult(String data) {
        if (data.equalsIgnoreCase("Exception Caught")) {
            Toast.makeText(activity.getApplicationContext(), "Please Cheack Your Internet Connection !!!", 0).show();
            activity.progressLayout.setVisibility(View.GONE);
            return;
        }
        try {
            // If loadCategories throws, the exception is swallowed and the progress layout stays
            // visible.
            activity.loadCategories();
            activity.progressLayout.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    protected Object doInBackground(Object... params) {
        return fetchAds((String[]) params);
    }

    protected void onPostExecute(Object result) {
        showResult((String) result);
    }

    protected void onPreExecute() {
        activity.progressLayout.setVisibility(View.VISIBLE);
    }
}
