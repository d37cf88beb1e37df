/*
 * Standalone answer with no status or message, since it does not extend ResponseBase. Its data
 * nests a list of streams and one Security block.
 */
package com.zenvaza.fqtvmain.model;

import java.util.List;

/**
 * 优酷 Youku stream info answer (not the app's envelope).
 */
public class ResponseYouKu {

	private YouKuData data;

	public YouKuData getData() {
		return data;
	}

	/**
	 * Streams and security values.
	 */
	public static class YouKuData {

		private List<YouKuStream> stream;
		/**
		 * One Security block per answer, shared by every stream in the list.
		 */
		private Security security;

		public List<YouKuStream> getStream() {
			return stream;
		}

		public Security getSecurity() {
			return security;
		}
	}

	/**
	 * One stream; stream_type e.g. mp4hd2, flv.
	 */
	public static class YouKuStream {

		private String stream_type;

		public String getStream_type() {
			return stream_type;
		}
	}

	/**
	 * Signature input.
	 */
	public static class Security {

		private String encrypt_string;
		private String ip;

		public String getEncrypt_string() {
			return encrypt_string;
		}

		public String getIp() {
			return ip;
		}
	}
}
