// Stand-in for the IntelliJ Platform (the host): a holder of services, each made once on first request.
package com.intellij.openapi.components;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public abstract class ComponentManager {
    private final Map<Class<?>, Object> services = new HashMap<>();

    /** The service of that class, made through a constructor taking this manager, or one taking nothing. */
    public synchronized <T> T getService(Class<T> serviceClass) {
        Object service = services.get(serviceClass);
        if (service == null) {
            try {
                service = create(serviceClass);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create service " + serviceClass.getName(), e);
            }
            services.put(serviceClass, service);
        }
        return serviceClass.cast(service);
    }

    private <T> T create(Class<T> serviceClass) throws ReflectiveOperationException {
        for (Constructor<?> constructor : serviceClass.getDeclaredConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == 1 && types[0].isInstance(this)) {
                constructor.setAccessible(true);
                return serviceClass.cast(constructor.newInstance(this));
            }
        }
        Constructor<T> constructor = serviceClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }
}
