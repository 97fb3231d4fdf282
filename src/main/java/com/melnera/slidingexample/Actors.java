/*
 * Holds one message as plain strings, each set through its own setter and null until then.
 * ActorAdapter reads back only the title and description for its rows.
 */
package com.melnera.slidingexample;

/** One message of the JSON feed. */
public class Actors {
	private String name;
	private String description;
	private String titel;
	private String vizhe;
	private String dob;
	private String image;

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getTitel() {
		return titel;
	}

	public void setTitel(String titel) {
		this.titel = titel;
	}

	public void setVizhe(String vizhe) {
		this.vizhe = vizhe;
	}

	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
