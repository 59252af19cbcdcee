/*
 * Holds the data for one file entry: its identity key, display name, optional thumbnail path,
 * location, date, size, starred flag and the action that opens it. equals, hashCode and toString
 * are all built from these eight constructor fields, in declaration order. pageCount is a mutable
 * extra that can be filled in after construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FileRow {
    public final String key;
    public final String name;
    public final String thumbPath;
    public final String location;
    public final long date;
    public final long size;
    public final boolean starred;
    public final Function0 open;
    /** Number of pages as the engine read it; 0 when it could not. Not part of equals/hashCode. */
    public volatile int pageCount;

    public FileRow(String key, String name, String thumbPath, String location, long date, long size, boolean starred, Function0 open) {
        // getClass() works here as a null check: a null key, name or location throws
        // NullPointerException at construction, while thumbPath may be null.
        key.getClass();
        name.getClass();
        location.getClass();
        this.key = key;
        this.name = name;
        this.thumbPath = thumbPath;
        this.location = location;
        this.date = date;
        this.size = size;
        this.starred = starred;
        this.open = open;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileRow)) {
            return false;
        }
        FileRow other = (FileRow) obj;
        // Fields are compared in declaration order. thumbPath goes through areEqual, so two null
        // paths match, and open is compared with its own equals.
        return Intrinsics.areEqual(this.key, other.key)
                && Intrinsics.areEqual(this.name, other.name)
                && Intrinsics.areEqual(this.thumbPath, other.thumbPath)
                && Intrinsics.areEqual(this.location, other.location)
                && this.date == other.date
                && this.size == other.size
                && this.starred == other.starred
                && this.open.equals(other.open);
    }

    @Override
    public final int hashCode() {
        // The same fields as equals are folded with the factor 31, so equal rows hash alike. Any
        // field added to equals must also be folded in here.
        int result = HashUtils.mixString(this.key.hashCode() * 31, 31, this.name);
        String thumb = this.thumbPath;
        // A null thumbPath adds 0 to the running hash, the same rule that Intrinsics.areEqual follows
        // for it.
        int locationHash = HashUtils.mixString((result + (thumb == null ? 0 : thumb.hashCode())) * 31, 31, this.location);
        int dateHash = HashUtils.mixLong(this.date, locationHash, 31);
        return this.open.hashCode() + BooleanHashUtils.mix(HashUtils.mixLong(this.size, dateHash, 31), 31, this.starred);
    }

    @Override
    public final String toString() {
        // The text lists the same fields as equals, in the same order, and leaves out pageCount.
        StringBuilder sb = HashUtils.startBuilder("FileRow(key=", this.key, ", name=", this.name, ", thumbPath=");
        HashUtils.appendFields(sb, this.thumbPath, ", location=", this.location, ", date=");
        return sb.append(this.date).append(", size=").append(this.size).append(", starred=").append(this.starred).append(", open=").append(this.open).append(")").toString();
    }
}
