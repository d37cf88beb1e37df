package com.lanvitec.loader.utils;

import android.util.Log;

import com.lanvitec.loader.core.LoaderConstants;

/**
 * Utility class for logging
 */
public final class LogUtils
{

    /**
     * Layout of a throwable log entry: the message, a newline, then the stack trace.
     */
    private static final String MESSAGE_FORMAT = "%1$s\n%2$s";

    private LogUtils()
    {
    }

    public static void debug(String s, Object... args)
    {
        log(3, null, s, args);
    }

    public static void info(String s, Object... args)
    {
        log(4, null, s, args);
    }

    public static void warn(String s, Object... args)
    {
        log(5, null, s, args);
    }

    public static void error(Throwable throwable)
    {
        log(6, throwable, null, new Object[0]);
    }

    public static void error(String s, Object... args)
    {
        log(6, null, s, args);
    }

    public static void error(Throwable throwable, String s, Object... args)
    {
        log(6, throwable, s, args);
    }

    /**
     * i is an android.util.Log priority: 3 DEBUG, 4 INFO, 5 WARN, 6 ERROR.
     */
    private static void log(int i, Throwable throwable, String s, Object... args)
    {
        // The string is formatted only when args are given, so a message containing % without args
        // is logged unchanged.
        if (args.length > 0)
        {
            s = String.format(s, args);
        }
        if (throwable != null)
        {
            // When only a throwable is passed, its own message becomes the first line.
            if (s == null)
            {
                s = throwable.getMessage();
            }
            s = String.format("%1$s\n%2$s", new Object[] {
                s, Log.getStackTraceString(throwable)
            });
        }
        Log.println(i, LoaderConstants.TAG, s);
    }

}
