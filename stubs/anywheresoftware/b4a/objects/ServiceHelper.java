// Stand-in for the B4A runtime: starts the starter service module once per process before the
// first activity is created, then lets the activity continue.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        private static boolean started;

        /** Runs the starter's Service_Create and Service_Start once per process; returns true so the caller posts its layout wait. */
        public static boolean startFromActivity(BA activityProcessBA, Runnable waitForLayout, boolean service) {
            if (!started) {
                started = true;
                String pkg = BA.applicationContext.getPackageName();
                try {
                    Class<?> starter = Class.forName(pkg + ".starter");
                    BA ba = new BA(BA.applicationContext, null, null, pkg, starter.getName());
                    ba.loadHtSubs(starter);
                    starter.getField("processBA").set(null, ba);
                    Class.forName(pkg + ".main").getMethod("initializeProcessGlobals").invoke(null);
                    ba.raiseEvent(null, "service_create");
                    ba.raiseEvent(null, "service_start", (Object) null);
                } catch (ClassNotFoundException e) {
                    // no starter module
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            return true;
        }
    }
}
