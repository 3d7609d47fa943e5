/*
 * Helpers for loading remote JSON. decryptDes turns Base64 DES ciphertext back into a string using
 * a built-in key. fetchJson downloads a URL line by line, stores the text and the parsed object in
 * static fields and returns the object. ExitAdsLoadTask calls decryptDes on the base URL first and
 * then passes the result to fetchJson. The static fields are shared by all instances and threads,
 * so the latest result is what every caller sees.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFetcher
{
    final String sourceName = "JsonParser.java";
    static InputStream cachedStream = null;
    /**
     * Holds the last object that parsed; a later response that fails to parse returns this older
     * object, or null if none has parsed yet.
     */
    static JSONObject cachedJson = null;
    static String cachedResponse = "";
    static JSONObject parsedJson = null;

    public JsonFetcher()
    {
    }

    // Decrypts a Base64-encoded DES ciphertext; on failure the input is returned unchanged
    public static String decryptDes(String s)
    {
        try
        {
            // DESKeySpec uses the first 8 bytes of the key material and throws InvalidKeyException
            // when fewer than 8 are given.
            DESKeySpec deskeyspec = new DESKeySpec("DES_KEY_PLACEHOLDER".getBytes("UTF8"));
            SecretKey secretkey = SecretKeyFactory.getInstance("DES").generateSecret(deskeyspec);
            // Flag 0 is Base64.DEFAULT.
            byte abyte0[] = Base64.decode(s, 0);
            // Plain "DES" uses the provider's default mode and padding, so encryption must use the
            // same ones.
            Cipher cipher = Cipher.getInstance("DES");
            // 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretkey);
            // The decrypted bytes are decoded with the platform default charset.
            s = new String(cipher.doFinal(abyte0));
        }
        catch(InvalidKeyException invalidkeyexception)
        {
            invalidkeyexception.printStackTrace();
        }
        catch(UnsupportedEncodingException unsupportedencodingexception)
        {
            unsupportedencodingexception.printStackTrace();
        }
        catch(InvalidKeySpecException invalidkeyspecexception)
        {
            invalidkeyspecexception.printStackTrace();
        }
        catch(NoSuchAlgorithmException nosuchalgorithmexception)
        {
            nosuchalgorithmexception.printStackTrace();
        }
        catch(BadPaddingException badpaddingexception)
        {
            badpaddingexception.printStackTrace();
        }
        catch(NoSuchPaddingException nosuchpaddingexception)
        {
            nosuchpaddingexception.printStackTrace();
        }
        catch(IllegalBlockSizeException illegalblocksizeexception)
        {
            illegalblocksizeexception.printStackTrace();
            return s;
        }
        return s;
    }

    // Downloads the given URL and parses the body; keeps the previous result if parsing fails
    public JSONObject fetchJson(String s)
    {
        HttpURLConnection httpurlconnection = null;
        StringBuilder stringbuilder = new StringBuilder();
        try {
            URL url = new URL(s);
            httpurlconnection = (HttpURLConnection)url.openConnection();
            // getInputStream throws on connection errors and on HTTP error responses; the catch
            // below handles both.
            BufferedInputStream bufferedinputstream = new BufferedInputStream(httpurlconnection.getInputStream());
            BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(bufferedinputstream));
            do
            {
                String s1 = bufferedreader.readLine();
                if(s1 == null)
                    break;
                // Lines are joined without separators, so line breaks in the body are dropped.
                stringbuilder.append(s1);
            } while(true);
        }
        catch(Exception exception)
        {
            // Any exception stops reading, and whatever was read so far is still parsed below.
            exception.printStackTrace();
        }
        finally{
            if(httpurlconnection != null)
                httpurlconnection.disconnect();
        }

        // With no network the body is "", which fails to parse, so a first call returns null;
        // ExitAdsLoadTask treats that null as a failed load.
        cachedResponse = stringbuilder.toString();
        try
        {
            cachedJson = new JSONObject(cachedResponse);
            return cachedJson;
        }
        catch(JSONException jsonexception) { return cachedJson; }
    }
}
