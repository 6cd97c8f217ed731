// Stand-in for FML's mod discovery: each class path root carrying META-INF/neoforge.mods.toml, read by a tiny parser.
package net.neoforged.fml.loading;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

public record ModFile(Path root, List<String> modIds, List<String> mixinConfigs) {
	public static final String MODS_TOML = "META-INF/neoforge.mods.toml";
	public static List<ModFile> all() {
		try {
			List<ModFile> files = new ArrayList<>();
			for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources(MODS_TOML))) {
				try (InputStream in = url.openStream()) {
					files.add(parse(rootOf(url.toURI()), new String(in.readAllBytes(), StandardCharsets.UTF_8)));
				}
			}
			return files;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}
	private static Path rootOf(URI uri) throws IOException {
		if (!"jar".equals(uri.getScheme())) {
			return Path.of(uri).getParent().getParent();
		}
		try {
			return FileSystems.newFileSystem(uri, Map.of()).getPath("/");
		} catch (FileSystemAlreadyExistsException e) {
			return FileSystems.getFileSystem(uri).getPath("/");
		}
	}
	/**
	 * Unlike a real TOML parser, this reads only modId under [[mods]] and config under [[mixins]],
	 * one line each; single-quoted strings keep their quotes and unquoted values keep trailing
	 * comments.
	 */
	static ModFile parse(Path root, String toml) {
		List<String> modIds = new ArrayList<>();
		List<String> mixins = new ArrayList<>();
		String table = "";
		for (String raw : toml.split("\n")) {
			String line = raw.strip();
			int eq = line.indexOf('=');
			if (line.startsWith("[")) {
				table = line;
			} else if (eq > 0 && !line.startsWith("#")) {
				String key = line.substring(0, eq).strip();
				String value = line.substring(eq + 1).strip();
				if (value.startsWith("\"")) {
					value = value.substring(1, Math.max(1, value.indexOf('"', 1)));
				}
				if (table.equals("[[mods]]") && key.equals("modId")) {
					modIds.add(value);
				} else if (table.equals("[[mixins]]") && key.equals("config")) {
					mixins.add(value);
				}
			}
		}
		return new ModFile(root, List.copyOf(modIds), List.copyOf(mixins));
	}
}
