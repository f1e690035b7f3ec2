package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's YamlConfiguration: a configuration read from a YAML file. */
public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.isFile()) {
			try {
				Map<String, Object> values = new Yaml().load(Files.readString(file.toPath()));
				if (values != null) {
					config.root = values;
				}
			} catch (IOException e) {
				// Bukkit logs read errors and returns an empty configuration; this stub throws.
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
}
