/*
 * Builds a log prefix from two bracketed parts. The process-wide part is set by the static
 * a(Context) from the package name, for example "[com.example.app] : ", and the per-instance part
 * comes from the constructor argument. getPrefix concatenates them, and until a(Context) runs the
 * process part is empty. formatMessage formats with Locale.US, so digits do not follow the device
 * locale.
 */
package com.yandex.metrica.impl.ob;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logger.BaseLogger;

import java.util.Locale;

public abstract class Il extends BaseLogger
{
    private static String b = "";

    @NonNull
    private final String a_5;

    public static void a(Context context)
    {
        b = "[" + context.getPackageName() + "] : ";
    }

    public Il(@Nullable String s)
    {
        a_5 = "[" + A2.a(s) + "] ";
    }

    @Override
    @NonNull
    public String getPrefix()
    {
        String s = b;
        if (s == null)
        {
            s = "";
        }
        String s1 = a_5;
        if (s1 == null)
        {
            s1 = "";
        }
        s = s.concat(s1);
        return s;
    }

    @Override
    public String formatMessage(String base, Object[] args)
    {
        return String.format(Locale.US, base, args);
    }
}
