/*
 * Checks that every class named in RequiredDependencies.keepClassNames can be loaded, but only on
 * debuggable builds or API levels below 4. Each failing class is logged, and the loop tries the
 * whole list before giving up. One DependencyException is then thrown if any lookup failed;
 * otherwise success is logged.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public class DependencyValidator
{

    public DependencyValidator()
    {
    }

    // True on debuggable builds (flag 2) or very old API levels
    private static boolean shouldValidate(Context context)
    {
        return Build.VERSION.SDK_INT < 4 || (context.getApplicationInfo().flags & 2) != 0;
    }

    public static void validateDependencies(Context context)
    {
        if(!shouldValidate(context))
            return;
        // Stays true until a lookup fails; the loop keeps going so that every missing class is
        // logged, not just the first.
        boolean flag = true;
        for(String s : RequiredDependencies.keepClassNames)
        {
            try
            {
                Class.forName(s);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                Log.e("AN Validation", (new StringBuilder("Dependency not found: ")).append(s).toString());
                flag = false;
            }
            catch(Exception exception)
            {
                Log.e("AN Validation", (new StringBuilder("Exception validating ")).append(s).toString());
                flag = false;
            }
        }

        if(!flag)
            throw new DependencyException();
        Log.d("AN Validation", "Success");
    }
}
