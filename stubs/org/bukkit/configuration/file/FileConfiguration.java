package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's FileConfiguration: values under dotted paths, saved as nested YAML. */
public abstract class FileConfiguration {

	protected Map<String, Object> root = new LinkedHashMap<>();

	public void set(String path, Object value) {
		Map<String, Object> section = this.root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		// A null value is stored here as a null entry, whereas Bukkit's set removes the key.
		section.put(keys[keys.length - 1], value);
	}

	private Object get(String path) {
		Object value = this.root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map<?, ?> section ? section.get(key) : null;
		}
		return value;
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}

	public boolean getBoolean(String path) {
		return get(path) instanceof Boolean value && value;
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(this.root));
	}
}
