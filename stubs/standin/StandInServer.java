package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for a Bukkit server, for one player typing commands. */
public class StandInServer implements Server, CommandSender {

	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		StandInServer server = new StandInServer();
		plugin.init(server, new File("plugins", (String) description.get("name")));
		plugin.onEnable();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;) {
			String[] words = line.replaceFirst("^/", "").split(" ");
			String label = words[0].toLowerCase();
			if (((Map<?, ?>) description.get("commands")).containsKey(label)) {
				plugin.onCommand(server, new Command(), label, Arrays.copyOfRange(words, 1, words.length));
			} else {
				server.sendMessage("Unknown command.");
			}
		}
		plugin.onDisable();
	}

	public PluginManager getPluginManager() {
		// registerEvents does nothing here, so listeners never receive events, unlike Bukkit.
		return (listener, plugin) -> {
		};
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
