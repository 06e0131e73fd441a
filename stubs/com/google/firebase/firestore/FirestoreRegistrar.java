// Stand-in for Firestore's component registrar (not served here): a(container) makes the component for that container.
package com.google.firebase.firestore;

import components.Container;

public final class FirestoreRegistrar {
    public final Container container;

    private FirestoreRegistrar(Container container) {
        this.container = container;
    }

    public static Object a(Container container) {
        return new FirestoreRegistrar(container);
    }
}
