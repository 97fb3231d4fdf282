/*
 * Runs one GET on a background thread for the given kind. On status 200 it stores the trimmed body
 * in the "news" preferences under the kind as key, and NotificationService reads the "all" entry
 * from there.
 */
package server;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/** Fetches the news of one kind from the app's server and saves it in the "news" preferences. */
public class Sync extends AsyncTask<Void, Void, Void> {
	public static final String PREFS = "news";
	private final String kind;
	private final Context context;

	public Sync(String kind, Context context) {
		this.kind = kind;
		this.context = context;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			HttpResponse response = new DefaultHttpClient()
					.execute(new HttpGet("http://exampledev.example/news/" + kind));
			// Any other status, or an IOException, writes nothing, so the text saved before stays
			// as it was.
			if (response.getStatusLine().getStatusCode() == 200) {
				String text = EntityUtils.toString(response.getEntity(), "UTF-8").trim();
				context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(kind, text).commit();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
}
