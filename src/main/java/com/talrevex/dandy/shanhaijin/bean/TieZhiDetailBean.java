/*
 * Holds one comment entry: CommentContent and CommentDT as Strings, plus the user's int UserID,
 * nickname and head portrait string. All are accessed through getters and setters with no checks.
 * Values are stored and returned exactly as given, null included, and UserID reads 0 until set.
 */
package com.talrevex.dandy.shanhaijin.bean;

public class TieZhiDetailBean {
        private String CommentContent;
        /**
         * CommentDT is unparsed text, so sorting entries by it compares characters, not instants,
         * unless the caller parses it first.
         */
        private String CommentDT;
        private String UserHeadPortrait;
        private int UserID;
        private String UserNickName;

        public String getCommentContent() {
            return CommentContent;
        }

        public void setCommentContent(String CommentContent) {
            this.CommentContent = CommentContent;
        }

        public String getCommentDT() {
            return CommentDT;
        }

        public void setCommentDT(String CommentDT) {
            this.CommentDT = CommentDT;
        }

        public String getUserHeadPortrait() {
            return UserHeadPortrait;
        }

        public void setUserHeadPortrait(String UserHeadPortrait) {
            this.UserHeadPortrait = UserHeadPortrait;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public String getUserNickName() {
            return UserNickName;
        }

        public void setUserNickName(String UserNickName) {
            this.UserNickName = UserNickName;
        }
}
