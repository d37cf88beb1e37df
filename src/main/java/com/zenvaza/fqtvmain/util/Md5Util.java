/*
 * Hashes the UTF-8 bytes of text with MD5 and writes each of the 16 digest bytes as two lower-case
 * hex digits, so the result is always 32 characters.
 */
package com.zenvaza.fqtvmain.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string as 32 lower-case hex digits (used for cache file names).
 */
public class Md5Util {

	public static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff turns a negative byte into 0–255, e.g. -1 becomes 255 and
				// prints as ff.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			// every Java platform has MD5
			throw new IllegalStateException(e);
		}
	}
}
