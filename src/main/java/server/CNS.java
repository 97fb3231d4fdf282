/*
 * Asks ConnectivityManager for the active network. The device counts as online only when such a
 * network exists and reports itself connected, and null means offline.
 */
package server;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device is online. */
public class CNS {

	public static Boolean Check(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
