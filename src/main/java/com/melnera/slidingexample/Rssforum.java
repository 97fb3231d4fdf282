/*
 * Reuses Rss unchanged, except that feed() returns the forum feed's address.
 */
package com.melnera.slidingexample;

/** Rss on the forum's feed. */
public class Rssforum extends Rss {

	@Override
	protected String feed() {
		return "http://exampledev.example/rss/forum.xml";
	}
}
