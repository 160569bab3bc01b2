// Stand-in for libGDX's BitmapFont: reads a text (BMFont) font file for its glyphs' advances.
package com.badlogic.gdx.graphics.g2d;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

public class BitmapFont {
	private float lineHeight;
	private final Map<Integer, Integer> advances = new HashMap<>();

	/**
	 * Reads the common line's lineHeight, loads each page's image beside the font (so it must
	 * exist) and reads each char's xadvance.
	 */
	public BitmapFont(FileHandle fontFile) {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(fontFile.read(), StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				int space = line.indexOf(' ');
				if (space < 0)
					continue;
				String tag = line.substring(0, space);
				Map<String, String> values = values(line.substring(space + 1));
				if (tag.equals("common")) {
					lineHeight = Integer.parseInt(values.get("lineHeight"));
				} else if (tag.equals("page")) {
					new Texture(fontFile.sibling(values.get("file")));
				} else if (tag.equals("char")) {
					advances.put(Integer.parseInt(values.get("id")), Integer.parseInt(values.get("xadvance")));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException("Error loading font file: " + fontFile.path(), e);
		}
	}

	/** The key=value pairs of a line; a value in quotes may hold spaces. */
	private static Map<String, String> values(String text) {
		Map<String, String> values = new HashMap<>();
		int k = 0;
		int n = text.length();
		while (k < n) {
			while (k < n && text.charAt(k) == ' ')
				k++;
			int equals = text.indexOf('=', k);
			if (equals < 0)
				break;
			String key = text.substring(k, equals).trim();
			int start = equals + 1;
			int end;
			if (start < n && text.charAt(start) == '"') {
				start++;
				end = text.indexOf('"', start);
				if (end < 0)
					end = n;
				k = end + 1;
			} else {
				end = text.indexOf(' ', start);
				if (end < 0)
					end = n;
				k = end;
			}
			values.put(key, text.substring(start, end));
		}
		return values;
	}

	float getLineHeight() {
		return lineHeight;
	}

	/** The character's xadvance; 0 for a character the font lacks. */
	int advance(char c) {
		Integer advance = advances.get((int) c);
		return advance == null ? 0 : advance;
	}

	/** Draws the text with its top left at x, y; returns its layout. */
	public i draw(z batch, CharSequence str, float x, float y) {
		// This stub only measures the text and draws nothing, unlike libGDX.
		i layout = new i();
		layout.a(this, str);
		return layout;
	}
}
