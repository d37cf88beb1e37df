// Stand-in for the social SDK's SinaSsoHandler under its shrunk name.
package com.umeng.socialize.sso;

public class o extends af {
}
