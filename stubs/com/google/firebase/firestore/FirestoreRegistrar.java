// Stand-in for Firestore's component registrar (not served here): a(container) makes the component for that container.
package com.google.firebase.firestore;

import com.google.firebase.components.ComponentContainer;

public final class FirestoreRegistrar {
    public final ComponentContainer container;

    private FirestoreRegistrar(ComponentContainer container) {
        this.container = container;
    }

    public static Object a(ComponentContainer container) {
        return new FirestoreRegistrar(container);
    }
}
