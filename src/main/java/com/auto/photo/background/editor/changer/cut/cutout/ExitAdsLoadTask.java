/*
 * Background task that loads the exit-screen ad list. onPreExecute shows the progress layout.
 * doInBackground decrypts the base URL, fetches "exit.html" as JSON and rebuilds AdsStore's three
 * parallel lists. onPostExecute either shows a connection toast or asks the activity to build its
 * grid. The status string carries the result from the worker thread to the UI thread.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExitAdsLoadTask extends AsyncTask
{
    final ExitAdsActivity activity;
    JSONArray frameImages;
    /**
     * Starts as "Exception Caught" and becomes "Done" only when a JSON object comes back;
     * showLoadResult compares against this text.
     */
    String status;

    public ExitAdsLoadTask(ExitAdsActivity exitadsactivity)
    {
        activity = exitadsactivity;
        frameImages = null;
        status = "Exception Caught";
    }

    protected String loadExitAds(String... as)
    {
        try {
            String s = JsonFetcher.decryptDes(BaseApplication.encryptedBaseUrl);
            JSONObject jsonobject = new JsonFetcher().fetchJson((new StringBuilder(String.valueOf(s))).append("exit.html").toString());
            // The lists are replaced before parsing, so entries from an earlier load never remain;
            // they stay empty when the fetch returns null.
            AdsStore.iconUrls = new ArrayList();
            AdsStore.packageNames = new ArrayList();
            AdsStore.appNames = new ArrayList();
            if(jsonobject != null)
            {
                // Set before the array is read, so a JSONException from a missing key or wrong
                // type still returns "Done", with the lists filled only up to the failing entry.
                status = "Done";
                frameImages = jsonobject.getJSONArray("frame_img_list");
                for(int i = 0; i < frameImages.length(); i++)
                {
                    JSONObject jsonobject1 = frameImages.getJSONObject(i);
                    // Skip the entry that advertises this app itself
                    if(!jsonobject1.getString("Package").toString().equalsIgnoreCase(activity.getPackageName().toString()))
                    {
                        // The three adds at the same index keep the lists aligned: entry i in each
                        // list describes the same app.
                        AdsStore.iconUrls.add(jsonobject1.getString("Icon"));
                        AdsStore.appNames.add(jsonobject1.getString("Name"));
                        AdsStore.packageNames.add(jsonobject1.getString("Package"));
                    }
                }
            }
        }
        catch(JSONException jsonexception) { return status;
        }
        return status;
    }

    protected void showLoadResult(String s)
    {
        // Case-insensitive comparison with the initial status text, which is still in place when
        // no JSON object was returned.
        if(s.equalsIgnoreCase("Exception Caught"))
        {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity.getApplicationContext(), "Please Cheack Your Internet Connection !!!", 0).show();
            activity.progressLayout.setVisibility(View.GONE);
        } 
        else {
            // If setupGridView throws, the next line is skipped and the exception is swallowed.
            try{
                activity.setupGridView();
                activity.progressLayout.setVisibility(View.GONE);
            }
            catch(Exception exception){
            }
        }
    }

    protected Object doInBackground(Object aobj[])
    {
        // The arguments are passed through, but loadExitAds does not read them.
        return loadExitAds((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        showLoadResult((String)obj);
    }

    protected void onPreExecute()
    {
        activity.progressLayout.setVisibility(View.VISIBLE);
    }
}
