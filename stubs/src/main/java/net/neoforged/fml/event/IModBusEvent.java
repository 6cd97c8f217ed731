// Stand-in for FML's IModBusEvent: marks the events that the mod bus accepts.
package net.neoforged.fml.event;

public interface IModBusEvent {
}