/*
 * STAND-IN: com.google.firebase:firebase-perf is not served. As the library does, this registrar
 * (named in the manifest's ComponentDiscoveryService) makes FirebasePerformance a Firebase component,
 * so that FirebaseApp.get(FirebasePerformance.class) gives the one instance.
 */
package com.google.firebase.perf;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import java.util.Collections;
import java.util.List;

public class FirebasePerfRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebasePerformance.class)
                .factory(container -> new FirebasePerformance()).build());
    }
}
