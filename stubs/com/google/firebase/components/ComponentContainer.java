// Stand-in for Firebase's component container (not served here).
package com.google.firebase.components;

public interface ComponentContainer {
}
