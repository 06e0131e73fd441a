// Stand-in for Play Services' Api (not served here); e_2 is a connected API client.
package com.google.android.gms.common.api;

public class a_2 {
    public interface e_2 {
    }
}
