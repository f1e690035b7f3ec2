/*
 * Tests Main by enabling it on a StandInServer in a temporary folder, catching its log messages
 * with a filter on the SimpleHelp logger and running commands with a sender that collects each
 * message into a list. Edits to the saved config.yml between enables check that the file is read
 * back rather than overwritten.
 */
package fr.elnevia.SimpleHelp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

class MainTest {

	List<String> logs = new ArrayList<>();
	@TempDir
	File dir;
	Main main = new Main();

	void enable() {
		// The filter adds each message and passes on add's true result, so records are still
		// logged. Calling enable again replaces the filter rather than adding a second one.
		Logger.getLogger("SimpleHelp").setFilter(record -> this.logs.add(record.getMessage()));
		this.main.init(new StandInServer(), this.dir);
		this.main.onEnable();
	}

	void edit(String from, String to) throws Exception {
		Path file = this.dir.toPath().resolve("config.yml");
		Files.writeString(file, Files.readString(file).replace(from, to));
	}

	List<String> run(String label, String... args) {
		List<String> messages = new ArrayList<>();
		this.main.onCommand((CommandSender) messages::add, new Command(), label, args);
		return messages;
	}

	static List<String> page(int n) {
		// The footer has no space before §6, unlike the header; assertions compare whole lists, so
		// this text must match Main's exactly.
		List<String> lines = new ArrayList<>(List.of("§6#########§c Aide | Page " + n + " §6#########"));
		for (int i = 1; i <= 7; i++) {
			lines.add("§6Line " + i);
		}
		lines.add("§6#########§c Aide | Page " + n + "§6#########");
		return lines;
	}

	@Test
	void enableWritesDefaultsOnceAndKeepsEdits() throws Exception {
		enable();
		assertEquals(List.of("[SimpleHelper] is loaded", "[SimpleHelper] Disable the second page !"), this.logs);
		edit("Line 3", "Edited");
		enable();
		assertEquals("§6Edited", run("aide").get(3));
	}

	@Test
	void aideShowsPageOneForNoOneOrEmptyArgument() {
		enable();
		assertEquals(page(1), run("aide"));
		assertEquals(page(1), run("aide", "1"));
		// An empty first argument still gives page 1, and the trailing "2" has no effect.
		assertEquals(page(1), run("aide", "", "2"));
		assertEquals(List.of(), run("aide", "3"));
		assertEquals(List.of(), run("help"));
	}

	@Test
	void aideTwoShowsPageTwoOnlyWhileOn() throws Exception {
		enable();
		assertEquals(List.of(), run("aide", "2"));
		edit("Page2: false", "Page2: true");
		enable();
		assertEquals(page(2), run("aide", "2"));
	}

	@Test
	void disableLogsUnloaded() {
		enable();
		this.main.onDisable();
		// Index 2 is the first message after the two logged by enable.
		assertEquals("[SimpleHelper] is unloaded", this.logs.get(2));
	}
}
