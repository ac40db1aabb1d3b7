/*
 * Decides whether the running Android process is the app's main one by finding its name among the
 * ActivityManager's running processes, matched by pid, and comparing that with the application
 * package name; both lookups use the context given at construction.
 */
package app.process;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ProcessChecker {

    public Context context;

    public ProcessChecker(Context context) {
        this.context = context;
    }

    public String getCurrentProcessName() {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        // With no process list, or no entry for our pid, the name is null.
        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                if (info.pid == getMyPid()) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    public String getPackageName2() {
        return context.getApplicationContext().getPackageName();
    }

    public int getMyPid() {
        return android.os.Process.myPid();
    }

    // The main process is the one named after the application package.
    public boolean isMainProcess() {
        String mainProcessName = getPackageName2();
        String currentProcessName = getCurrentProcessName();
        // Called on the package name, so a null current name gives false.
        return mainProcessName.equals(currentProcessName);
    }
}
