/*
 * Converts text to and from Morse-style strings using two shared static tables, one for each
 * direction. The tables are filled once from a fixed list of letters, digits and punctuation. An
 * instance only chooses its dot, dash and separator characters, which default to '.', '-' and '/'.
 * A character with no table entry is written as its code point in binary, and decode reads such
 * tokens back the same way.
 */
package app.config;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import app.strings.TextTransformer;

public class MorseCode {

	public static final Map<Integer, String> morseByCodePoint = new HashMap<Integer, String>();
	public static final Map<String, Integer> codePointByMorse = new HashMap<String, Integer>();
	static {
		register('A', TextTransformer.transform(""));
		register('B', TextTransformer.transform(""));
		register('C', TextTransformer.transform(""));
		register('D', TextTransformer.transform(""));
		register('E', TextTransformer.transform(""));
		register('F', TextTransformer.transform(""));
		register('G', TextTransformer.transform(""));
		register('H', TextTransformer.transform(""));
		register('I', TextTransformer.transform(""));
		register('J', TextTransformer.transform(""));
		register('K', TextTransformer.transform(""));
		register('L', TextTransformer.transform(""));
		register('M', TextTransformer.transform(""));
		register('N', TextTransformer.transform(""));
		register('O', TextTransformer.transform(""));
		register('P', TextTransformer.transform(""));
		register('Q', TextTransformer.transform(""));
		register('R', TextTransformer.transform(""));
		register('S', TextTransformer.transform(""));
		register('T', TextTransformer.transform(""));
		register('U', TextTransformer.transform(""));
		register('V', TextTransformer.transform(""));
		register('W', TextTransformer.transform(""));
		register('X', TextTransformer.transform(""));
		register('Y', TextTransformer.transform(""));
		register('Z', TextTransformer.transform(""));
		register('0', TextTransformer.transform(""));
		register('1', TextTransformer.transform(""));
		register('2', TextTransformer.transform(""));
		register('3', TextTransformer.transform(""));
		register('4', TextTransformer.transform(""));
		register('5', TextTransformer.transform(""));
		register('6', TextTransformer.transform(""));
		register('7', TextTransformer.transform(""));
		register('8', TextTransformer.transform(""));
		register('9', TextTransformer.transform(""));
		register('.', TextTransformer.transform(""));
		register(',', TextTransformer.transform(""));
		register('?', TextTransformer.transform(""));
		register('\'', TextTransformer.transform(""));
		register('!', TextTransformer.transform(""));
		register('/', TextTransformer.transform(""));
		register('(', TextTransformer.transform(""));
		register(')', TextTransformer.transform(""));
		register('&', TextTransformer.transform(""));
		register(':', TextTransformer.transform(""));
		register(';', TextTransformer.transform(""));
		register('=', TextTransformer.transform(""));
		register('+', TextTransformer.transform(""));
		register('-', TextTransformer.transform(""));
		register('_', TextTransformer.transform(""));
		register('"', TextTransformer.transform(""));
		register('$', TextTransformer.transform(""));
		register('@', TextTransformer.transform(""));
	}

	/**
	 * Fills both maps. A later call with the same character or the same sequence replaces the
	 * earlier entry in that map.
	 */
	public static void register(Character character, String morse) {
		morseByCodePoint.put((int) character, morse);
		codePointByMorse.put(morse, (int) character);
	}

	/**
	 * dot stands for 0 and dash for 1 in both directions, and charSeparator only marks where a
	 * character ends.
	 */
	public final char dot;
	public final char dash;
	public final char charSeparator;

	public MorseCode() {
		this('.', '-', '/');
	}

	public MorseCode(char dot, char dash, char charSeparator) {
		this.dot = dot;
		this.dash = dash;
		this.charSeparator = charSeparator;
	}

	/**
	 * Upper-cases the text and then walks it one code point at a time, so a surrogate pair counts
	 * as one character. In each looked-up or binary string, 0 becomes dot and 1 becomes dash.
	 * Every character, the last one included, is followed by charSeparator. With the defaults an
	 * unmapped É (code point 201, binary 11001001) becomes "--..-..-/".
	 */
	public String encode(String plainText) {
		if (plainText == null) {
			throw new IllegalArgumentException(TextTransformer.transform(""));
		}
		StringBuilder morse = new StringBuilder();
		String input = plainText.toUpperCase();
		for (int i = 0; i < input.codePointCount(0, input.length()); i++) {
			int codePoint = input.codePointAt(input.offsetByCodePoints(0, i));
			String s = morseByCodePoint.get(codePoint);
			if (s == null) {
				// Unmapped characters are written as their binary code point
				s = Integer.toBinaryString(codePoint);
			}
			s = s.replace('0', dot).replace('1', dash);
			morse.append(s);
			morse.append(charSeparator);
		}
		return morse.toString();
	}

	/**
	 * Splits on charSeparator with StringTokenizer, which skips empty tokens, so the trailing
	 * separator from encode and any repeated separators add nothing. Each token has dot and dash
	 * turned back into 0 and 1 and is then looked up. If no entry matches, it is parsed as a
	 * binary code point, and any other character makes Integer.valueOf throw
	 * NumberFormatException.
	 */
	public String decode(String morseCode) {
		if (morseCode == null) {
			throw new IllegalArgumentException(TextTransformer.transform(""));
		}
		StringBuilder plainText = new StringBuilder();
		StringTokenizer tokenizer = new StringTokenizer(morseCode, String.valueOf(charSeparator));
		while (tokenizer.hasMoreTokens()) {
			String s = tokenizer.nextToken();
			s = s.replace(dot, '0').replace(dash, '1');
			Integer codePoint = codePointByMorse.get(s);
			if (codePoint == null) {
				codePoint = Integer.valueOf(s, 2);
			}
			plainText.appendCodePoint(codePoint);
		}
		return plainText.toString();
	}
}
