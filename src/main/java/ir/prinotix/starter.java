package ir.prinotix;

import anywheresoftware.b4a.BA;

/** The service module that runs once when the process starts, before the first activity. */
public class starter extends android.app.Service {
    public static BA processBA;

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start(Object _startingintent) throws Exception{
return "";
}
}
