/*
 * Tests how ProcessChecker names the current process under Robolectric: in the default
 * environment, with one faked running process whose pid matches, and after the pid stops matching.
 */
package app.process;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import java.util.Arrays;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ProcessCheckerTest {

    @Test
    public void namesProcessAndTellsMain() {
        Application app = RuntimeEnvironment.getApplication();
        ProcessChecker checker = new ProcessChecker(app);
        assertTrue(checker.isMainProcess());

        var info = new ActivityManager.RunningAppProcessInfo();
        info.processName = "app:remote";
        // Using the checker's own pid makes this the entry it should find.
        info.pid = checker.getMyPid();
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Arrays.asList(info));
        assertEquals("app:remote", checker.getCurrentProcessName());
        assertFalse(checker.isMainProcess());

        // Shifting the pid one past the entry leaves no match, so the expected name is null and
        // main is not assumed.
        ShadowProcess.setPid(info.pid + 1);
        assertNull(checker.getCurrentProcessName());
        assertFalse(checker.isMainProcess());
    }
}
