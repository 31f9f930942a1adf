/*
 * Mirrors a server reply holding a status code, a message and a nested object with privacy text.
 */
package com.brivevik.aksdjfl.camera.entity;

public class PolicyModel {
    public int code;
    public Obj obj;
    public String msg;

    /**
     * Compare code against these values to read the reply: 200 for success, 0 for an error and 1
     * for a user that already exists.
     */
    public static final int ERRORCODE=0;
    public static final int SUCCESSCODE=200;
    public static final int USEREXISTCODE=1;

    public static class  Obj {
        /**
         * privContent carries the privacy policy body and is reached through obj, which may be
         * absent when the reply is not a success.
         */
        public String privContent;
    }

}
