// Stand-in for Firebase's component factory (not served here).
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
