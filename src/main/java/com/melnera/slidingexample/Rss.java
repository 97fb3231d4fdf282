/*
 * Downloads an RSS document in a background AsyncTask and collects the title and link text of each
 * item into two lists. It then shows the titles in the list, and a tap opens the link stored at
 * the same position. Subclasses change only feed() to read another document.
 */
package com.melnera.slidingexample;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Xml;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import ir.aminb.emamhossein.R;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Lists the items of the news feed; a tap opens the item's link. */
public class Rss extends ListActivity {
	/**
	 * The background task writes these lists, and the main thread reads them after onPostExecute,
	 * so nothing else should touch them while the task runs.
	 */
	final ArrayList<String> titles = new ArrayList<String>();
	final ArrayList<String> links = new ArrayList<String>();

	protected String feed() {
		return "http://exampledev.example/rss/news.xml";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new Download().execute(feed());
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(position))));
	}

	class Download extends AsyncTask<String, Void, Boolean> {

		@Override
		protected Boolean doInBackground(String... urls) {
			try {
				HttpResponse response = new DefaultHttpClient().execute(new HttpGet(urls[0]));
				// Any status other than 200 counts as a failure and leads to the toast.
				if (response.getStatusLine().getStatusCode() != 200) {
					return false;
				}
				XmlPullParser parser = Xml.newPullParser();
				parser.setInput(new StringReader(EntityUtils.toString(response.getEntity(), "UTF-8")));
				boolean inItem = false;
				String tag = "";
				for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
					if (event == XmlPullParser.START_TAG) {
						tag = parser.getName();
						// Once an item tag has opened, |= keeps the flag true while tags nested
						// inside it open.
						inItem |= tag.equals("item");
					} else if (event == XmlPullParser.END_TAG) {
						// Only the closing item tag clears the flag. Clearing tag makes text that
						// sits between a closing tag and the next opening tag be ignored.
						inItem &= !parser.getName().equals("item");
						tag = "";
					} else if (event == XmlPullParser.TEXT && inItem && tag.equals("title")) {
						// Titles and links outside any item, such as the channel's own, are
						// skipped because inItem is false there.
						titles.add(parser.getText().trim());
					} else if (event == XmlPullParser.TEXT && inItem && tag.equals("link")) {
						links.add(parser.getText().trim());
					}
				}
				return true;
			} catch (IOException e) {
				e.printStackTrace();
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			}
			// Network and parse errors are printed and reported as false, which shows
			// download_failed instead of a list.
			return false;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result) {
				setListAdapter(new ArrayAdapter<String>(Rss.this,
						android.R.layout.simple_list_item_1, titles));
			} else {
				Toast.makeText(Rss.this, R.string.download_failed, Toast.LENGTH_LONG).show();
			}
		}
	}
}
