/*
 * Serves a two-page help text for the aide command, with every line taken from config.yml in the
 * plugin's data folder. On enable, loadConfigFile writes defaults if the file is absent and then
 * loads it into fileConfig, which onCommand reads on each request. The Page.Page2 flag gates the
 * second page. The file is read only at enable, so edits take effect only after the plugin is
 * enabled again.
 */
package fr.elnevia.SimpleHelp;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	private Logger logger = Logger.getLogger("SimpleHelp");
	Plugin plugin;
	private File file;
	/**
	 * Set by loadConfigFile. Both onEnable and onCommand read keys from it, so it must be loaded
	 * first.
	 */
	private FileConfiguration fileConfig;

	public void onEnable() {
		this.logger.info("[SimpleHelper] is loaded");
		getServer().getPluginManager().registerEvents(this, this);
		// Must run before the Page.Page2 check below, which would otherwise read a null
		// fileConfig.
		loadConfigFile();
		if (fileConfig.getBoolean("Page.Page2")) {
			this.logger.info("[SimpleHelper] Enable the second page !");
		} else {
			this.logger.info("[SimpleHelper] Disable the second page !");
		}
	}

	public void onDisable() {
		this.logger.info("[SimpleHelper] is unloaded");
		this.logger.info("[SimpleHelper] Created by examplemaker");
	}

	/**
	 * Returns true for every label and argument, so the server never prints a usage message. An
	 * unmatched argument, such as aide 3, or aide 2 while Page.Page2 is false, simply sends
	 * nothing.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (label.equals("aide")) {
			// An empty first argument is treated like no argument, so page 1 is the default.
			if (args.length == 0 || args[0].equals("1") || args[0].equals("")) {
				sender.sendMessage(ChatColor.GOLD + "#########" + ChatColor.RED + " Aide | Page 1 " + ChatColor.GOLD + "#########");
				// A key missing from the file makes getString return null, which is printed as the
				// text null after the colour code.
				sender.sendMessage(ChatColor.GOLD + fileConfig.getString("Help.Page1.Line.1"));
				sender.sendMessage(ChatColor.GOLD + fileConfig.getString("Help.Page1.Line.2"));
				sender.sendMessage(ChatColor.GOLD + fileConfig.getString("Help.Page1.Line.3"));
				sender.sendMessage(ChatColor.GOLD + fileConfig.getString("Help.Page1.Line.4"));
				sender.sendMessage(ChatColor.GOLD + fileConfig.getString("Help.Page1.Line.5"));
				sender.sendMessage(ChatColor.GOLD + fileConfig.getString("Help.Page1.Line.6"));
				sender.sendMessage(ChatColor.GOLD + fileConfig.getString("Help.Page1.Line.7"));
				sender.sendMessage(ChatColor.GOLD + "#########" + ChatColor.RED + " Aide | Page 1" + ChatColor.GOLD + "#########");
			}
			// The two ifs are independent, but their argument tests cannot both match, so at most
			// one page is sent.
			if (fileConfig.getBoolean("Page.Page2")) {
				if (args.length > 0 && args[0].equals("2")) {
					sender.sendMessage(ChatColor.GOLD + "#########" + ChatColor.RED + " Aide | Page 2 " + ChatColor.GOLD + "#########");
					sender.sendMessage(ChatColor.GOLD + fileConfig.getString("Help.Page2.Line.1"));
					sender.sendMessage(ChatColor.GOLD + fileConfig.getString("Help.Page2.Line.2"));
					sender.sendMessage(ChatColor.GOLD + fileConfig.getString("Help.Page2.Line.3"));
					sender.sendMessage(ChatColor.GOLD + fileConfig.getString("Help.Page2.Line.4"));
					sender.sendMessage(ChatColor.GOLD + fileConfig.getString("Help.Page2.Line.5"));
					sender.sendMessage(ChatColor.GOLD + fileConfig.getString("Help.Page2.Line.6"));
					sender.sendMessage(ChatColor.GOLD + fileConfig.getString("Help.Page2.Line.7"));
					sender.sendMessage(ChatColor.GOLD + "#########" + ChatColor.RED + " Aide | Page 2" + ChatColor.GOLD + "#########");
				}
			}
		}
		return true;
	}

	public void loadConfigFile() {
		file = new File(getDataFolder(), "config.yml");
		// Defaults are written only when the file is absent. An existing file is never extended
		// with keys it lacks.
		if (!file.exists()) {
			// Write the default configuration on first start
			this.fileConfig = YamlConfiguration.loadConfiguration(file);
			this.fileConfig.set("Page.Page2", false);
			this.fileConfig.set("Help.Page1.Line.1", "Line 1");
			this.fileConfig.set("Help.Page1.Line.2", "Line 2");
			this.fileConfig.set("Help.Page1.Line.3", "Line 3");
			this.fileConfig.set("Help.Page1.Line.4", "Line 4");
			this.fileConfig.set("Help.Page1.Line.5", "Line 5");
			this.fileConfig.set("Help.Page1.Line.6", "Line 6");
			this.fileConfig.set("Help.Page1.Line.7", "Line 7");
			this.fileConfig.set("Help.Page2.Line.1", "Line 1");
			this.fileConfig.set("Help.Page2.Line.2", "Line 2");
			this.fileConfig.set("Help.Page2.Line.3", "Line 3");
			this.fileConfig.set("Help.Page2.Line.4", "Line 4");
			this.fileConfig.set("Help.Page2.Line.5", "Line 5");
			this.fileConfig.set("Help.Page2.Line.6", "Line 6");
			this.fileConfig.set("Help.Page2.Line.7", "Line 7");
			try {
				this.fileConfig.save(file);
			} catch (IOException e) {
				// Returning here skips the reload, leaving fileConfig with the in-memory defaults
				// so the command still works this session.
				this.logger.severe("[SimpleHelper] Cannot save config.yml: " + e);
				return;
			}
		}
		// Reloads from disk once the file exists, so fileConfig reflects the file rather than the
		// in-memory defaults.
		this.fileConfig = YamlConfiguration.loadConfiguration(file);
	}
}
