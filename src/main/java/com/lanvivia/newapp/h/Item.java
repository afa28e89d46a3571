/*
 * Mutable pair of a name and a value, set in the constructor and changeable through setters;
 * ItemAdapter shows each one as a list row.
 */
package com.lanvivia.newapp.h;

public class Item {
	private String name;
	private String value;

	public void setValue(String value) {
		this.value = value;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public Item(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

}
