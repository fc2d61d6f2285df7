package it.belsator.dev.utils;

import org.bukkit.entity.Player;

/**
 * Sends a chat line centered in the chat box: "&" colour codes become "§" codes, which take no
 * width, and the text is led by as many spaces as fill half of the width it leaves free.
 */
public class ChatCenter {

	// Width of the chat box and of a space, in pixels of the default font
	private final static int LARGHEZZA_CHAT = 320;
	private final static int LARGHEZZA_SPAZIO = 4;

	public static void sendCenteredMessage(Player p, String messaggio) {
		messaggio = messaggio.replaceAll("&([0-9a-fk-orA-FK-OR])", "§$1");
		int larghezza = 0;
		for (int i = 0; i < messaggio.length(); i++) {
			if (messaggio.charAt(i) == '§') {
				i++;
			} else {
				larghezza += larghezza(messaggio.charAt(i));
			}
		}
		int spazi = Math.max(0, (LARGHEZZA_CHAT - larghezza) / 2 / LARGHEZZA_SPAZIO);
		p.sendMessage(" ".repeat(spazi) + messaggio);
	}

	// Width of a character with the pixel that parts it from the next one
	private static int larghezza(char c) {
		if ("!',.:;i|".indexOf(c) >= 0) {
			return 2;
		} else if ("`l".indexOf(c) >= 0) {
			return 3;
		} else if (" I[]t".indexOf(c) >= 0) {
			return 4;
		} else if ("\"()*<>fk{}".indexOf(c) >= 0) {
			return 5;
		} else if ("@~".indexOf(c) >= 0) {
			return 7;
		}
		return 6;
	}

}
