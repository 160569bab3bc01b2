/*
 * Builds one scrolling level piece as a kinematic Box2D body whose size and fixtures are chosen by
 * `type` (-1 to 3), with extra "spike" fixtures on types 0 and 1 picked by `variant`. The
 * constructor creates the body and then always calls `deactivate()`, so a new platform starts
 * parked until `reposition()` is called. `reposition`, `scroll` and `stop` each pass a
 * velocity-like pair to the body: -2.2, 0 or 0, 0. `getLength()` and `getHalfThickness()`
 * re-derive the shape sizes from `type`; `getTopY`, `getRightX`, the spike placement and `draw`
 * all rely on them. `draw` multiplies body coordinates by 400, the inverse of the /400 in
 * `spikeCoords`, so sprites and fixtures line up.
 */
package com.pellelio.StickmanShooter.world;

import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.pellelio.StickmanShooter.GameAssets;

public class Platform {
    //types:
    //-1: floor
    //0: ground, with spikes depending on variant
    //1: floating spike platform
    //2: small floating platform
    //3:tiny floating platform
    private int type;
    private int variant;
    private Body body;
    private BodyDef bodyDef;
    private float length;
    private float halfThickness;
    /**
     * Scratch array shared by every `spikeCoords` call; each call overwrites entries 0 to 5, so a
     * result must be handed to the shape before the next call.
     */
    private float[] spikeBuffer;

    /**
     * `type` must be -1 to 3; any other value builds no body, leaving `body` null, so the
     * `deactivate()` call at the end throws a NullPointerException.
     */
    public Platform(World world, int type, int variant) {
        this.type = type;
        this.variant = variant;
        spikeBuffer = new float[7];
        switch (type) {
            case -1:
                createFloor(world);
                break;
            case 0:
                createGroundWithSpikes(world);
                break;
            case 1:
                createPlatformWithSpikes(world);
                break;
            case 2:
                createSmallPlatform(world);
                break;
            case 3:
                createTinyPlatform(world);
                break;
        }

        deactivate();
    }

    /**
     * Type -1 is the widest piece, 7.5 wide and 0.75 thick, created at y -7.5 rather than the -2.5
     * used by the other types.
     */
    private void createFloor(World world) {
        bodyDef = new BodyDef();
        bodyDef.b_3.a(0, -7.5f);
        bodyDef.a = BodyDef.BodyType.KinematicBody;
        body = world.a(bodyDef);

        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.f.a = 0x0002;
        fixtureDef.f.b = 0x000C;
        PolygonShape shape = new PolygonShape();
        // These half-extents, 3.75 and 0.375, must match the 7.5 from `getLength()` and the 0.375
        // from `getHalfThickness()` for type -1.
        shape.a(3.75f, 0.375f);
        fixtureDef.a = shape;

        // The string passed after each fixture is added separates the "ground" fixture from the
        // "spike" fixtures added for types 0 and 1.
        body.a(fixtureDef).a("ground");


        shape.a();
    }

    /**
     * Fills a triangle in body-local units from a pixel offset. For example, xOffset 0 on ground
     * (half thickness 0.375) gives bottom left (0, 0.375), apex (0.1, 0.565) and bottom right
     * (0.19, 0.375), so the spike sits on the top face.
     */
    private float[] spikeCoords(int xOffset) {
        // Pixel offsets are divided by 400 because `draw` uses 400 pixels per body unit; the same
        // offsets are used there for the spike sprites.
        spikeBuffer[0] = xOffset / 400f;
        spikeBuffer[1] = getHalfThickness(); //bottom left
        spikeBuffer[2] = 0.1f + spikeBuffer[0]; //apex
        spikeBuffer[3] = getHalfThickness() + 0.19f;
        spikeBuffer[4] = spikeBuffer[0] + 0.19f; //bottom right
        spikeBuffer[5] = getHalfThickness();

        return spikeBuffer;
    }


    /**
     * Type 0: a 2.5 by 0.75 ground block. Variant 1 adds a spike at the centre, 2 one at each end,
     * 3 two near the centre, and 4 all three of the end and centre positions; variant 0 or any
     * other value adds none.
     */
    private void createGroundWithSpikes(World world) {
        bodyDef = new BodyDef();
        bodyDef.b_3.a(0, -2.5f);
        bodyDef.a = BodyDef.BodyType.KinematicBody;
        body = world.a(bodyDef);

        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.f.a = 0x0002; //category
        fixtureDef.f.b = 0x000C; //collision mask
        PolygonShape shape = new PolygonShape();
        // The half-extents 1.25 and 0.375 must agree with `getLength()` (2.5) and
        // `getHalfThickness()` (0.375) for type 0.
        shape.a(1.25f, 0.375f);
        fixtureDef.a = shape;
        body.a(fixtureDef).a("ground");
        switch (variant) {
            case 1:
                shape.a(spikeCoords(0));
                fixtureDef.a = shape;
                fixtureDef.e = true;
                body.a(fixtureDef).a("spike");

                break;
            case 2:
                // Offset -500 gives x from -1.25 to -1.06, so the spike starts exactly at the
                // block's left edge, since the half-length is 1.25.
                shape.a(spikeCoords(-500));
                fixtureDef.a = shape;
                fixtureDef.e = true;
                body.a(fixtureDef).a("spike");
                // Offset 424 gives x from 1.06 to 1.25, so the spike ends exactly at the block's
                // right edge.
                shape.a(spikeCoords(424));
                fixtureDef.a = shape;
                fixtureDef.e = true;
                body.a(fixtureDef).a("spike");

                break;
            case 3:
                shape.a(spikeCoords(-50));
                fixtureDef.a = shape;
                fixtureDef.e = true;
                body.a(fixtureDef).a("spike");
                shape.a(spikeCoords(50));
                fixtureDef.a = shape;
                fixtureDef.e = true;
                body.a(fixtureDef).a("spike");

                break;
            case 4:
                shape.a(spikeCoords(-500));
                fixtureDef.a = shape;
                fixtureDef.e = true;
                body.a(fixtureDef).a("spike");
                shape.a(spikeCoords(424));
                fixtureDef.a = shape;
                fixtureDef.e = true;
                body.a(fixtureDef).a("spike");
                shape.a(spikeCoords(0));
                fixtureDef.a = shape;
                fixtureDef.e = true;
                body.a(fixtureDef).a("spike");
                break;
            default:
                break;
        }


        // The same shape object is reused for every fixture in this method, so this final call on
        // it comes only after the last fixture has been added.
        shape.a();
    }

    /**
     * Type 1: a thin floating slab, 1.25 wide and 0.125 thick. Variant 1 puts spikes at both ends,
     * 2 at the right end only, 3 at the left end only, and 4 near the centre.
     */
    private void createPlatformWithSpikes(World world) {
        bodyDef = new BodyDef();
        bodyDef.b_3.a(0, -2.5f);
        bodyDef.a = BodyDef.BodyType.KinematicBody;
        body = world.a(bodyDef);

        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.f.a = 0x0002; //category
        fixtureDef.f.b = 0x000C; //collision mask
        PolygonShape shape = new PolygonShape();
        shape.a(0.625f, 0.0625f);
        fixtureDef.a = shape;
        body.a(fixtureDef).a("ground");

        switch (variant) {
            case 1:
                // Offset -250 starts the spike at x -0.625, the slab's left edge; offset 175 puts
                // its base at 0.4375 to 0.6275, which reaches the right edge at 0.625.
                shape.a(spikeCoords(-250));
                fixtureDef.a = shape;
                fixtureDef.e = true;
                body.a(fixtureDef).a("spike");
                shape.a(spikeCoords(175));
                fixtureDef.a = shape;
                fixtureDef.e = true;
                body.a(fixtureDef).a("spike");
                break;
            case 2:
                shape.a(spikeCoords(175));
                fixtureDef.a = shape;
                fixtureDef.e = true;
                body.a(fixtureDef).a("spike");
                break;
            case 3:
                shape.a(spikeCoords(-250));
                fixtureDef.a = shape;
                fixtureDef.e = true;
                body.a(fixtureDef).a("spike");
                break;
            case 4:
                shape.a(spikeCoords(-20));
                fixtureDef.a = shape;
                fixtureDef.e = true;
                body.a(fixtureDef).a("spike");
                break;
        }
        shape.a();
    }

    /**
     * Type 2 is a spike-free slab 0.75 wide; it shares type 1's thickness so that
     * `getHalfThickness()` stays 0.0625.
     */
    private void createSmallPlatform(World world) {
        bodyDef = new BodyDef();
        bodyDef.b_3.a(0, -2.5f);
        bodyDef.a = BodyDef.BodyType.KinematicBody;
        body = world.a(bodyDef);

        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.f.a = 0x0002; //category
        fixtureDef.f.b = 0x000C; //collision mask
        PolygonShape shape = new PolygonShape();
        shape.a(0.375f, 0.0625f);
        fixtureDef.a = shape;
        body.a(fixtureDef).a("ground");
        shape.a();
    }

    /**
     * Type 3 is half the width of type 2 (0.375) with the same thickness and no spikes.
     */
    private void createTinyPlatform(World world) {
        bodyDef = new BodyDef();
        bodyDef.b_3.a(0, -2.5f);
        bodyDef.a = BodyDef.BodyType.KinematicBody;
        body = world.a(bodyDef);

        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.f.a = 0x0002;
        fixtureDef.f.b = 0x000C;
        PolygonShape shape = new PolygonShape();
        shape.a(0.1875f, 0.0625f);
        fixtureDef.a = shape;
        body.a(fixtureDef).a("ground");
        shape.a();
    }

    public int getType() {
        return type;
    }

    /**
     * Adds half the length to `rightEdgeX` because the body position is the centre, so the piece's
     * left edge lands on `rightEdgeX`. For example, type 0 with rightEdgeX 3 gives x 4.25, and
     * `getRightX()` then reports 5.5. The velocity pair -2.2, 0 is the same one `scroll()` uses,
     * and the boolean here is the opposite of the one `deactivate()` passes.
     */
    public void reposition(float rightEdgeX, float y) {
        body.a(-2.2f, 0);
        body.a(getLength() / 2f + rightEdgeX, y, 0);
        body.b(true);
    }

    /**
     * Converts body units to pixels by multiplying by 400. Each sprite width equals `getLength()`
     * × 400, and the x is shifted left by half that width so the sprite is centred on the body.
     */
    public void draw(z batch) {
        switch (type) {
            case -1:
                // 3000 = 7.5 × 400 and 1500 is half of it; ground types draw from y 0 with height
                // 300 rather than centring on the body's y.
                batch.a(GameAssets.gameAtlas.region("floor"), body.a().d * 400 - 1500, 0, 3000, 300);
                break;
            case 0:
                batch.a(GameAssets.gameAtlas.region("floor"), body.a().d * 400 - 500, 0, 1000, 300); //ground
                if (variant == 1) {
                    // The spike sprites use the same pixel offsets as the matching `spikeCoords`
                    // calls (0, -500, 424, ±50) and sit on `getTopY()`, so drawn and collision
                    // spikes coincide.
                    batch.a(GameAssets.gameAtlas.region("spike"), body.a().d * 400, getTopY() * 400);

                } else if (variant == 2) {

                    batch.a(GameAssets.gameAtlas.region("spike"), (body.a().d * 400 + 424), getTopY() * 400);
                    batch.a(GameAssets.gameAtlas.region("spike"), (body.a().d * 400 - 500), getTopY() * 400);

                } else if (variant == 3) {

                    batch.a(GameAssets.gameAtlas.region("spike"), body.a().d * 400 + 50, getTopY() * 400);
                    batch.a(GameAssets.gameAtlas.region("spike"), (body.a().d * 400 - 50), getTopY() * 400);

                } else if (variant == 4) {
                    batch.a(GameAssets.gameAtlas.region("spike"), body.a().d * 400, getTopY() * 400);

                    batch.a(GameAssets.gameAtlas.region("spike"), (body.a().d * 400 + 424), getTopY() * 400);
                    batch.a(GameAssets.gameAtlas.region("spike"), (body.a().d * 400 - 500), getTopY() * 400);
                }
                break;
            case 1:


                // Floating types are centred vertically: 50 pixels = 0.125 × 400 is the slab
                // thickness, and the -25 is half of that.
                batch.a(GameAssets.gameAtlas.region("floor"), body.a().d * 400 - 250, body.a().e * 400 - 25, 500, 50);
                if (variant == 1) {
                    batch.a(GameAssets.gameAtlas.region("spike"), body.a().d * 400 + 175, getTopY() * 400);
                    batch.a(GameAssets.gameAtlas.region("spike"), (body.a().d * 400 + -250), getTopY() * 400);

                } else if (variant == 2) {
                    batch.a(GameAssets.gameAtlas.region("spike"), body.a().d * 400 + 175, getTopY() * 400);

                } else if (variant == 3) {
                    batch.a(GameAssets.gameAtlas.region("spike"), (body.a().d * 400 + -250), getTopY() * 400);

                } else if (variant == 4) {
                    batch.a(GameAssets.gameAtlas.region("spike"), body.a().d * 400 + -20, getTopY() * 400);
                }
                break;
            case 2:

                batch.a(GameAssets.gameAtlas.region("floor"), body.a().d * 400 - 150, body.a().e * 400 - 25, 300, 50);
                break;
            case 3:

                batch.a(GameAssets.gameAtlas.region("floor"), body.a().d * 400 - 75, body.a().e * 400 - 25, 150, 50);
                break;
        }
    }

    public int getVariant() {
        return variant;
    }

    /**
     * Passes false, the opposite of `reposition`, and moves the body to (0, -2.5), the same spot
     * the non-floor types are created at.
     */
    public void deactivate() {
        body.b(false);
        body.a(0, -2.5f, 0);
    }

    /**
     * Adds the type's half thickness to the centre y; for type 0 at y -2.5 this gives -2.125.
     */
    public float getTopY() {
        return body.a().e + getHalfThickness();
    }

    public float getRightX() {
        // The body position is the centre, so half the length is added.
        return body.a().d + (getLength() / 2f);
    }

    public void stop() {
        body.a(0, 0);
    }

    public void scroll() {
        body.a(-2.2f, 0);
    }

    /**
     * Returns the full width for `type`, twice the half-width passed to the shape, and 0 for an
     * unknown type. It is recomputed on each call and also stored in `length`.
     */
    public float getLength() {
        length = 0;
        switch (type) {
            case -1:
                length = 7.5f;
                break;
            case 0:
                length = 2.5f;
                break;
            case 1:
                length = 1.25f;
                break;
            case 2:
                length = 0.75f;
                break;
            case 3:
                length = 0.375f;
                break;
        }

        return length;
    }

    /**
     * 0.375 for the two ground types and 0.0625 for the three floating slabs; this value is also
     * the base height of every spike triangle.
     */
    public float getHalfThickness() {

        halfThickness = 0;
        switch (type) {
            case -1:
                halfThickness = 0.375f;
                break;
            case 0:
                halfThickness = 0.375f;
                break;
            case 1:
                halfThickness = 0.125f * 0.5f;
                break;
            case 2:
                halfThickness = 0.125f * 0.5f;
                break;
            case 3:
                halfThickness = 0.125f * 0.5f;
                break;
        }

        return halfThickness;
    }

}
