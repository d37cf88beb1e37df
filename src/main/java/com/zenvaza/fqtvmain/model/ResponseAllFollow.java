/*
 * Response type whose data carries a list of games and a list of authors, reusing the element
 * types MyGame and MyAuthor nested in ResponseMyGame and ResponseMyAuthor.
 */
package com.zenvaza.fqtvmain.model;

import java.util.List;

public class ResponseAllFollow extends ResponseBase {

    private FollowGameOrAuthor data;

    public FollowGameOrAuthor getData() {
        return data;
    }

    public void setData(FollowGameOrAuthor data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing ResponseAllFollow;
     * either list is null until set.
     */
    public class FollowGameOrAuthor {
        private List<ResponseMyGame.MyGame> games;
        private List<ResponseMyAuthor.MyAuthor> authors;

        public List<ResponseMyGame.MyGame> getGames() {
            return games;
        }

        public void setGames(List<ResponseMyGame.MyGame> games) {
            this.games = games;
        }

        public List<ResponseMyAuthor.MyAuthor> getAuthors() {
            return authors;
        }

        public void setAuthors(List<ResponseMyAuthor.MyAuthor> authors) {
            this.authors = authors;
        }
    }
}
