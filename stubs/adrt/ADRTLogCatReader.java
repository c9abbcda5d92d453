// Stand-in for the log reader of the on-device IDE that this app was written in. That IDE is a host
// program that no registry serves; on its devices it reads the app's log. Here it does nothing, so that
// MainActivity's call to it runs.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {

	public static void onContext(Context context, String idePackageName) {
	}

}
