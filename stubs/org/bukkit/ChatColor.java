/*
 * Holds only GOLD and RED, unlike Bukkit's full set.
 */
package org.bukkit;

/** Stand-in for Bukkit's ChatColor. */
public enum ChatColor {
	GOLD('6'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + this.code;
	}
}
