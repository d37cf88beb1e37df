/*
 * Envelope whose data is a UserInfo: a User plus follow counts. User is also the type Comment uses
 * for its poster.
 */
package com.zenvaza.fqtvmain.model;

/**
 * 用户 login / follow count / edit answer; stored as the user info.
 */
public class ResponseUser extends ResponseBase {

	private UserInfo data;

	public UserInfo getData() {
		return data;
	}

	/**
	 * The user and how many authors and games they follow.
	 */
	public static class UserInfo {

		private User user;
		/**
		 * Primitive ints, so counts absent from the answer read as 0 rather than null.
		 */
		private int followedAuthorNum;
		private int followedGameNum;

		public User getUser() {
			return user;
		}

		public int getFollowedAuthorNum() {
			return followedAuthorNum;
		}

		public int getFollowedGameNum() {
			return followedGameNum;
		}
	}

	/**
	 * 用户资料 user profile (also the poster of a comment).
	 */
	public static class User {

		/**
		 * Boxed Integer, so a missing id stays null and unboxing it throws.
		 */
		private Integer id;
		// 头像 avatar URL
		private String photo;
		private String nickName;
		// 个性签名
		private String personalitySignature;

		public Integer getId() {
			return id;
		}

		public String getPhoto() {
			return photo;
		}

		public String getNickName() {
			return nickName;
		}

		public String getPersonalitySignature() {
			return personalitySignature;
		}
	}
}
