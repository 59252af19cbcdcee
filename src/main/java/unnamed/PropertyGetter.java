package unnamed;

import androidx.compose.material3.internal.FloatProducer;

import kotlin.jvm.functions.Function0;

/** A float property read as material3's FloatProducer (the SAM wrapper of a Float function). */
public final class PropertyGetter implements FloatProducer {
    private final Function0 property;

    public PropertyGetter(Function0 property) {
        this.property = property;
    }

    @Override
    public float invoke() {
        return ((Number) this.property.invoke()).floatValue();
    }
}
