/*
 * Holds no fields or methods; an instance carries nothing beyond its type.
 */
package com.weltebex.health.event;

public class CarEvent {
}
