package app.dravabex;

// Only serves as the extra parameter type of the stub constructor the factory calls.
public abstract class DravabexStubBase implements k.b.x3.b<Object> {}
