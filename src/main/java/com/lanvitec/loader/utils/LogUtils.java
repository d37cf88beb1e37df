/*
 * Writes log lines at a given priority under LoaderConstants.TAG; every public method funnels into
 * log, which formats the message and then appends a throwable's stack trace.
 */
package com.lanvitec.loader.utils;

import android.util.Log;

import com.lanvitec.loader.core.LoaderConstants;

/**
 * Utility class for logging
 */
public final class LogUtils
{

    /**
     * Message, a newline, then the stack trace text.
     */
    private static final String MESSAGE_FORMAT = "%1$s\n%2$s";

    private LogUtils()
    {
    }

    public static void debug(String message, Object... args)
    {
        log(Log.DEBUG, null, message, args);
    }

    public static void info(String message, Object... args)
    {
        log(Log.INFO, null, message, args);
    }

    public static void warn(String message, Object... args)
    {
        log(Log.WARN, null, message, args);
    }

    public static void error(Throwable throwable)
    {
        // No format arguments are passed, so log falls back to the throwable's own message.
        log(Log.ERROR, throwable, null);
    }

    public static void error(String message, Object... args)
    {
        log(Log.ERROR, null, message, args);
    }

    public static void error(Throwable throwable, String message, Object... args)
    {
        log(Log.ERROR, throwable, message, args);
    }

    /**
     * priority is an android.util.Log priority: DEBUG, INFO, WARN or ERROR.
     */
    private static void log(int priority, Throwable throwable, String message, Object... args)
    {
        // Formatting runs only when arguments are given, so a message containing % with no
        // arguments is printed unchanged.
        if (args.length > 0)
        {
            message = String.format(message, args);
        }
        if (throwable != null)
        {
            if (message == null)
            {
                message = throwable.getMessage();
            }
            message = String.format(MESSAGE_FORMAT, message, Log.getStackTraceString(throwable));
        }
        Log.println(priority, LoaderConstants.TAG, message);
    }

}
