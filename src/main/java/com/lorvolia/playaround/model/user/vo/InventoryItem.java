/*
 * Holds one inventory entry: an item type and a count, both changeable through setters.
 */
package com.lorvolia.playaround.model.user.vo;

import com.lorvolia.playaround.model.user.enumeration.InventoryItemType;

public class InventoryItem {

	private InventoryItemType type;
	private int count;

	/**
	 * Stores the count as given, with no check for zero or negative values.
	 */
	public InventoryItem(InventoryItemType type, int count) {
		this.type = type;
		this.count = count;
	}

	/**
	 * When only the type is given, the count defaults to 1.
	 */
	public InventoryItem(InventoryItemType type) {
		this.type = type;
		this.count = 1;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int aCount) {
		count = aCount;
	}

	public InventoryItemType getType() {
		return type;
	}

	public void setType(InventoryItemType aType) {
		type = aType;
	}

}
