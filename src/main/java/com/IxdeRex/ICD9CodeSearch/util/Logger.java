package com.IxdeRex.ICD9CodeSearch.util;

public class Logger {

    /**
     * Stack formatting below depends on every log method calling formatMessage directly.
     */
    private static final int defaultLevel = AppConstants.defaultLogLevel;

    private static final String separator = " | ";

    /*
     * Logs at DEBUG level, most detailed level, which application developer would most likely
     * care about.
     */
    public static final void logDebug(String message) {
        android.util.Log.d(AppConstants.logTag, formatMessage(message));
    }

    /*
     * Logs at INFO level, will notify about exceptional cases or errors. This level should show
     * errors that a developer might miss at DEBUG level.
     */
    public static final void logInfo(String message) {
        android.util.Log.i(AppConstants.logTag, formatMessage(message));
    }

    /*
     * Logs at ERROR level.
     */
    public static final void logError(String message) {
        android.util.Log.e(AppConstants.logTag, formatMessage(message));
    }

    private static final String formatMessage(String message) {
        StringBuffer sb = new StringBuffer();
        int callerLevel = 4;
        // Index 4 skips the frames for the stack query itself, formatMessage and
        // logDebug/logInfo/logError, leaving the code that called the logger. Adding or removing a
        // wrapper level shifts which class, method and line get reported.
        StackTraceElement element = Thread.currentThread().getStackTrace()[callerLevel];
        sb.append(element.getClassName());
        sb.append(separator);
        sb.append(element.getMethodName());
        sb.append(separator);
        sb.append(element.getLineNumber());
        sb.append(separator);
        sb.append(message);
        return sb.toString();
    }

}
