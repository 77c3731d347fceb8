/*
 * Immutable connection between two integer nodes through a port, with an active flag. Equality and
 * hashing cover all four fields, so equal edges collapse in sets and maps.
 */
package graph;

import helpers.LambdaFactory;

public final class Edge {
    public final int destination;
    public final int source;
    public final int connectionPort;
    public final boolean active;

    /**
     * The parameter order (source, active, destination, connectionPort) differs from the field
     * order, so callers must pass active second.
     */
    public Edge(int source, boolean active, int destination, int connectionPort) {
        this.source = source;
        this.destination = destination;
        this.connectionPort = connectionPort;
        this.active = active;
    }

    public final String toString() {
        // Unsigned conversion prints negative ids as large positive numbers; for example, a source
        // of -1 shows as source=4294967295.
        String sourceText = Integer.toUnsignedString(this.source);
        String destinationText = Integer.toUnsignedString(this.destination);
        String connectionPortText = Integer.toUnsignedString(this.connectionPort);
        return LambdaFactory.appendAndFinish(LambdaFactory.concatToBuilder("Edge(source=", sourceText, ", destination=", destinationText, ", connectionPort=").append(connectionPortText)
                .append(", active="), this.active, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Edge)) {
            return false;
        }
        Edge edge = (Edge) obj;
        return this.source == edge.source && this.destination == edge.destination && this.connectionPort == edge.connectionPort && this.active == edge.active;
    }

    public final int hashCode() {
        // Example: source 1, destination 2, port 3 and active give ((1*31+2)*31+3)*31+1 = 31807.
        int hash = ((((this.source * 31) + this.destination) * 31) + this.connectionPort) * 31;
        return hash + (this.active ? 1 : 0);
    }
}
