/*
 * Android service that, when created or started, raises the B4A subs service_create and
 * service_start through its own process BA. It keeps no other state, and it refuses binding.
 */
package valvinix.ir;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

public class push extends Service{
	static push mostCurrent;
	public static BA processBA;

	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    // The service itself is the context here, whereas the activities pass the application
		    // context.
		    processBA = new BA(this, null, null, "valvinix.ir", "valvinix.ir.push");
			processBA.loadHtSubs(this.getClass());
        }
        BA.LogInfo("** Service (push) Create **");
        processBA.raiseEvent(null, "service_create");
    }
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
        BA.LogInfo("** Service (push) Start **");
        processBA.raiseEvent(null, "service_start");
		// START_NOT_STICKY: after Android kills the service, it is not recreated until a new start
		// arrives.
		return START_NOT_STICKY;
    }
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service is used only through starts.
		return null;
	}
    public static Class<?> getObject() {
		return push.class;
	}
}
