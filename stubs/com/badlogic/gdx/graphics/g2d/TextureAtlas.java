// Stand-in for libGDX's TextureAtlas: reads a text atlas for its regions' names and sizes.
package com.badlogic.gdx.graphics.g2d;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

public class TextureAtlas {
	private final Map<String, ah> regions = new HashMap<>();

	/**
	 * Pages are separated by blank lines; a page is its image's file name and its own key: value
	 * lines, then its regions, each a name and key: value lines (indented or not). A region's size
	 * is the width and height of its bounds (x, y, w, h) or else of its size (w, h).
	 */
	public TextureAtlas(String internalPackFile) {
		FileHandle packFile = Gdx.files.internal(internalPackFile);
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(packFile.read(), StandardCharsets.UTF_8))) {
			boolean pageNext = true;
			String region = null;
			int[] bounds = null;
			int[] size = null;
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.isEmpty()) {
					addRegion(region, bounds, size);
					region = null;
					pageNext = true;
					continue;
				}
				int colon = line.indexOf(':');
				if (colon < 0) {
					addRegion(region, bounds, size);
					bounds = null;
					size = null;
					if (pageNext) {
						new Texture(packFile.sibling(line));
						region = null;
						pageNext = false;
					} else {
						region = line;
					}
					continue;
				}
				if (region == null)
					continue; // a page's own settings
				String key = line.substring(0, colon).trim();
				String value = line.substring(colon + 1);
				if (key.equals("bounds"))
					bounds = ints(value);
				else if (key.equals("size"))
					size = ints(value);
			}
			addRegion(region, bounds, size);
		} catch (IOException e) {
			throw new UncheckedIOException("Error reading texture atlas file: " + packFile.path(), e);
		}
	}

	/** Keeps the first region of a name (findRegion's answer when several share it). */
	private void addRegion(String name, int[] bounds, int[] size) {
		if (name == null || regions.containsKey(name))
			return;
		if (bounds != null && bounds.length >= 4)
			regions.put(name, new ah(bounds[2], bounds[3]));
		else if (size != null && size.length >= 2)
			regions.put(name, new ah(size[0], size[1]));
		else
			regions.put(name, new ah(0, 0));
	}

	private static int[] ints(String value) {
		String[] parts = value.split(",");
		int[] ints = new int[parts.length];
		for (int k = 0; k < parts.length; k++)
			ints[k] = Integer.parseInt(parts[k].trim());
		return ints;
	}

	/** findRegion(name): null when the atlas has no such region. */
	public ah a(String name) {
		return regions.get(name);
	}

	/** findRegion(name), the name world/Player and world/Platform use. */
	public ah region(String name) {
		return a(name);
	}
}
