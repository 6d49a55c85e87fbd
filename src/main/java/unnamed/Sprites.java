/*
 * Builds the sprite regions the UI draws, once at class load: two textures go into a shared
 * registry, and each region is a RawImage that joins a texture, a hotspot point and a source
 * rectangle. Static fields and static blocks run top to bottom, so the registry and the ui.png
 * texture are set before any region uses them. A later group of public names aliases these
 * regions, and getRegistry and get both return the one registry that registerTexture filled.
 */
package unnamed;

/**
 * Central location for the project's textures and sprites.
 * Sprites in ui.png are named after the pixel position of their first u and first v
 * coordinate, at 1024 pixels per unit.
 */
public final class Sprites implements Assets
{
    /**
     * Declared first because registerTexture reads it through the class name, and the compiler
     * does not check that read for forward use; placed below loadSprite, it would still be null
     * when load.png registers.
     */
    private static final TextureRegistry registry = new TextureRegistry();

    /**
     * Registering load.png here, before ui.png, gives it the lower index, since each index is the
     * surface count at the moment of registering.
     */
    public static final RawImage loadSprite = createSprite(
            registerTexture("load.png"),
            Expressions.point(0.59999996f, 0.074999996f),
            Expressions.rect(0.001953125f, 0.5644531f, 0.578125f, 0.015625f));
    
    /**
     * Every ui.png region below names this field directly, so it must stay declared above them;
     * reading it by simple name before its declaration is a compile error, not a null.
     */
    private static FrameSurface uiTexture = registerTexture("ui.png");

    /**
     * Worked example of the naming: the first rect argument 0.8671875 × 1024 = 888 and the third
     * 0.9980469 × 1024 ≈ 1022; diamondIcon aliases this object.
     */
    public static final RawImage ui888x1022 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.8671875f, 0.9140625f, 0.9980469f, 0.9042969f));
    
    /**
     * Its third and fourth arguments match ui888x1022's; only the first pair moves, to 0.9160156 ×
     * 1024 ≈ 938. clubIcon aliases it.
     */
    public static final RawImage ui938x1022 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.9160156f, 0.9628906f, 0.9980469f, 0.9042969f));
    
    /**
     * 0.021484375 × 1024 = 22 and 0.8964844 × 1024 ≈ 918; no alias below names it, so it is
     * reached only by this field.
     */
    public static final RawImage ui22x918 = createSprite(
            uiTexture,
            Expressions.point(0.44f, 0.049999997f),
            Expressions.rect(0.021484375f, 0.22753906f, 0.8964844f, 0.8496094f));

    // some regions are created without being kept
    static
    {
        // The result is discarded, so no field of this class holds this region. It shares the
        // first pair 0.17578125 and 0.22265625 (180 and 228 at 1024 per unit) with ui180x498 and
        // ui180x398, and its third argument gives 598.
        createSprite(uiTexture, Expressions.point(0.099999994f, 0.099999994f), Expressions.rect(0.17578125f, 0.22265625f, 0.5839844f, 0.49023438f));
    }
    
    /**
     * 0.099999994 is the float just below 0.1, the hotspot shared by most regions here.
     */
    public static final RawImage ui180x498 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.17578125f, 0.22265625f, 0.48632812f, 0.39257812f));
    
    /**
     * 0.38867188 × 1024 = 398, one step of 100 below ui180x498; the 180 column goes on in the next
     * static block at 298, 198 and 98, each fourth argument 96 pixels below its third.
     */
    public static final RawImage ui180x398 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.17578125f, 0.22265625f, 0.38867188f, 0.29492188f));
    
    /**
     * 0.41992188 × 1024 = 430 and 0.7207031 × 1024 ≈ 738; ui430x666 and ui430x594 keep this first
     * pair with other rows, and digit8 aliases this object.
     */
    public static final RawImage ui430x738 = createSprite(
            uiTexture,
            Expressions.point(0.035f, 0.07f),
            Expressions.rect(0.41992188f, 0.43652344f, 0.7207031f, 0.6542969f));

    /**
     * Finishes the 180 column and keeps none of the results, then adds one region whose first pair
     * starts at 0.81640625 × 1024 = 836, the column of ui836x1022.
     */
    static
    {
        createSprite(uiTexture, Expressions.point(0.099999994f, 0.099999994f), Expressions.rect(0.17578125f, 0.22265625f, 0.29101562f, 0.19726562f));
        createSprite(uiTexture, Expressions.point(0.099999994f, 0.099999994f), Expressions.rect(0.17578125f, 0.22265625f, 0.19335938f, 0.099609375f));
        createSprite(uiTexture, Expressions.point(0.099999994f, 0.099999994f), Expressions.rect(0.17578125f, 0.22265625f, 0.095703125f, 0.001953125f));
        createSprite(uiTexture, Expressions.point(0.099999994f, 0.099999994f), Expressions.rect(0.81640625f, 0.86328125f, 0.8964844f, 0.8027344f));
    }
    
    /**
     * 0.021484375 × 1024 = 22 and 0.9980469 × 1024 ≈ 1022; its second argument, 0.41992188, equals
     * the first argument of the 430 regions. No alias names it.
     */
    public static final RawImage ui22x1022 = createSprite(
            uiTexture,
            Expressions.point(0.84999996f, 0.049999997f),
            Expressions.rect(0.021484375f, 0.41992188f, 0.9980469f, 0.9511719f));
    
    public static final RawImage ui235x918 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.22949219f, 0.2763672f, 0.8964844f, 0.8027344f));
    
    public static final RawImage ui285x938 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.2783203f, 0.3251953f, 0.9160156f, 0.8222656f));
    
    /**
     * 0.0009765625 × 1024 = 1 and 0.056640625 × 1024 = 58; panelBackground aliases it.
     */
    public static final RawImage ui1x58 = createSprite(
            uiTexture,
            Expressions.point(0.04f, 0.04f),
            Expressions.rect(0.0009765625f, 0.01953125f, 0.056640625f, 0.01953125f));
    
    /**
     * 0.021484375 × 1024 = 22 and 0.18359375 × 1024 = 188; ui101x188 keeps the same rows and moves
     * the first pair to 101. addButton aliases it.
     */
    public static final RawImage ui22x188 = createSprite(
            uiTexture,
            Expressions.point(0.16f, 0.16f),
            Expressions.rect(0.021484375f, 0.09667969f, 0.18359375f, 0.033203125f));
    
    public static final RawImage ui278x970 = createSprite(
            uiTexture,
            Expressions.point(0.44f, 0.03f),
            Expressions.rect(0.27148438f, 0.47753906f, 0.9472656f, 0.9199219f));
    
    public static final RawImage ui335x938 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.32714844f, 0.37402344f, 0.9160156f, 0.8222656f));
    
    public static final RawImage ui385x938 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.37597656f, 0.42285156f, 0.9160156f, 0.8222656f));
    
    public static final RawImage ui22x598 = createSprite(
            uiTexture,
            Expressions.point(0.19999999f, 0.19999999f),
            Expressions.rect(0.021484375f, 0.115234375f, 0.5839844f, 0.39648438f));
    
    /**
     * 0.021484375 × 1024 = 22 and 0.39257812 × 1024 = 402; its second hotspot value, 0.2195,
     * appears elsewhere only in ui101x402.
     */
    public static final RawImage ui22x402 = createSprite(
            uiTexture,
            Expressions.point(0.16f, 0.2195f),
            Expressions.rect(0.021484375f, 0.09667969f, 0.39257812f, 0.1875f));
    
    public static final RawImage ui125x866 = createSprite(
            uiTexture,
            Expressions.point(0.19999999f, 0.19999999f),
            Expressions.rect(0.12207031f, 0.21582031f, 0.8457031f, 0.6582031f));
    
    /**
     * 0.46191406 × 1024 = 473 and 0.8183594 × 1024 ≈ 838; decimalPoint aliases it.
     */
    public static final RawImage ui473x838 = createSprite(
            uiTexture,
            Expressions.point(0.015f, 0.07f),
            Expressions.rect(0.46191406f, 0.46875f, 0.8183594f, 0.7519531f));
    
    public static final RawImage ui435x938 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.4248047f, 0.4716797f, 0.9160156f, 0.8222656f));
    
    public static final RawImage ui223x818 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.21777344f, 0.26464844f, 0.7988281f, 0.7050781f));
    
    public static final RawImage ui380x338 = createSprite(
            uiTexture,
            Expressions.point(0.035f, 0.07f),
            Expressions.rect(0.37109375f, 0.3876953f, 0.33007812f, 0.26367188f));
    
    /**
     * 0.32226562 × 1024 = 330 and 0.13476562 × 1024 = 138; ui349x138 shares these rows and starts
     * at 0.3408203 × 1024 ≈ 349.
     */
    public static final RawImage ui330x138 = createSprite(
            uiTexture,
            Expressions.point(0.035f, 0.07f),
            Expressions.rect(0.32226562f, 0.3388672f, 0.13476562f, 0.068359375f));
    
    /**
     * ui767x950 keeps this first pair and lowers the third argument to 0.9277344 × 1024 = 950;
     * exactLabel aliases this one.
     */
    public static final RawImage ui767x1022 = createSprite(
            uiTexture,
            Expressions.point(0.14f, 0.07f),
            Expressions.rect(0.74902344f, 0.8144531f, 0.9980469f, 0.9316406f));
    
    public static final RawImage ui101x402 = createSprite(
            uiTexture,
            Expressions.point(0.16f, 0.2195f),
            Expressions.rect(0.09863281f, 0.17382812f, 0.39257812f, 0.1875f));
    
    public static final RawImage ui430x666 = createSprite(
            uiTexture,
            Expressions.point(0.035f, 0.07f),
            Expressions.rect(0.41992188f, 0.43652344f, 0.6503906f, 0.5839844f));
    
    public static final RawImage ui22x970 = createSprite(
            uiTexture,
            Expressions.point(0.53f, 0.049999997f),
            Expressions.rect(0.021484375f, 0.26953125f, 0.9472656f, 0.9003906f));

    static
    {
        // Discarded like the other unkept regions; it lies in the 230 column (0.22460938 × 1024 =
        // 230) at 0.7011719 × 1024 = 718.
        createSprite(uiTexture, Expressions.point(0.099999994f, 0.099999994f), Expressions.rect(0.22460938f, 0.27148438f, 0.7011719f, 0.6074219f));
    }
    
    /**
     * The 230 column steps down by 100 in its third argument: 718 (unkept), 618 here, then 518,
     * 418 (unkept), 318, 218 (unkept) and 118 (unkept).
     */
    public static final RawImage ui230x618 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.22460938f, 0.27148438f, 0.6035156f, 0.5097656f));
    
    public static final RawImage ui330x66 = createSprite(
            uiTexture,
            Expressions.point(0.04f, 0.04f),
            Expressions.rect(0.32226562f, 0.3408203f, 0.064453125f, 0.02734375f));
    
    public static final RawImage ui125x670 = createSprite(
            uiTexture,
            Expressions.point(0.16f, 0.07f),
            Expressions.rect(0.12207031f, 0.19726562f, 0.6542969f, 0.5878906f));
    
    public static final RawImage ui449x738 = createSprite(
            uiTexture,
            Expressions.point(0.035f, 0.07f),
            Expressions.rect(0.43847656f, 0.45507812f, 0.7207031f, 0.6542969f));
    
    /**
     * 0.81640625 × 1024 = 836 and 0.9980469 × 1024 ≈ 1022, in the same column as the unkept region
     * whose third argument gives 918.
     */
    public static final RawImage ui836x1022 = createSprite(
            uiTexture,
            Expressions.point(0.105f, 0.105f),
            Expressions.rect(0.81640625f, 0.8652344f, 0.9980469f, 0.9003906f));
    
    public static final RawImage ui230x518 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.22460938f, 0.27148438f, 0.5058594f, 0.41210938f));
    
    /**
     * 0.37109375 × 1024 = 380 and 0.18945312 × 1024 = 194; dialogLabel aliases it.
     */
    public static final RawImage ui380x194 = createSprite(
            uiTexture,
            Expressions.point(0.04f, 0.04f),
            Expressions.rect(0.37109375f, 0.38964844f, 0.18945312f, 0.15234375f));

    static
    {
        createSprite(uiTexture, Expressions.point(0.099999994f, 0.099999994f), Expressions.rect(0.22460938f, 0.27148438f, 0.40820312f, 0.31445312f));
    }
    
    public static final RawImage ui230x318 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.22460938f, 0.27148438f, 0.31054688f, 0.21679688f));

    static
    {
        createSprite(uiTexture, Expressions.point(0.099999994f, 0.099999994f), Expressions.rect(0.22460938f, 0.27148438f, 0.21289062f, 0.119140625f));
    }
    
    public static final RawImage ui380x266 = createSprite(
            uiTexture,
            Expressions.point(0.035f, 0.07f),
            Expressions.rect(0.37109375f, 0.3876953f, 0.25976562f, 0.19335938f));

    static
    {
        createSprite(uiTexture, Expressions.point(0.099999994f, 0.099999994f), Expressions.rect(0.22460938f, 0.27148438f, 0.115234375f, 0.021484375f));
    }
    
    public static final RawImage ui399x338 = createSprite(
            uiTexture,
            Expressions.point(0.035f, 0.07f),
            Expressions.rect(0.38964844f, 0.40625f, 0.33007812f, 0.26367188f));
    
    public static final RawImage ui349x138 = createSprite(
            uiTexture,
            Expressions.point(0.035f, 0.07f),
            Expressions.rect(0.3408203f, 0.35742188f, 0.13476562f, 0.068359375f));
    
    public static final RawImage ui273x818 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.26660156f, 0.31347656f, 0.7988281f, 0.7050781f));
    
    public static final RawImage ui988x1022 = createSprite(
            uiTexture,
            Expressions.point(0.044999998f, 0.07f),
            Expressions.rect(0.96484375f, 0.9863281f, 0.9980469f, 0.9316406f));
    
    /**
     * The 280 column (0.2734375 × 1024 = 280) repeats the 230 column's third arguments, from 718
     * here down to 118 in ui280x118.
     */
    public static final RawImage ui280x718 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.2734375f, 0.3203125f, 0.7011719f, 0.6074219f));
    
    /**
     * 0.1171875 × 1024 = 120 and 0.5839844 × 1024 ≈ 598, with two different hotspot values;
     * emptySlot aliases it.
     */
    public static final RawImage ui120x598 = createSprite(
            uiTexture,
            Expressions.point(0.12f, 0.19999999f),
            Expressions.rect(0.1171875f, 0.17382812f, 0.5839844f, 0.39648438f));
    
    public static final RawImage ui280x618 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.2734375f, 0.3203125f, 0.6035156f, 0.5097656f));
    
    public static final RawImage ui430x522 = createSprite(
            uiTexture,
            Expressions.point(0.04f, 0.04f),
            Expressions.rect(0.41992188f, 0.43847656f, 0.5097656f, 0.47265625f));

    static
    {
        createSprite(uiTexture, Expressions.point(0.099999994f, 0.099999994f), Expressions.rect(0.2734375f, 0.3203125f, 0.5058594f, 0.41210938f));
    }
    
    public static final RawImage ui22x866 = createSprite(
            uiTexture,
            Expressions.point(0.21f, 0.275f),
            Expressions.rect(0.021484375f, 0.12011719f, 0.8457031f, 0.5878906f));
    
    public static final RawImage ui280x418 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.2734375f, 0.3203125f, 0.40820312f, 0.31445312f));
    
    public static final RawImage ui280x318 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.2734375f, 0.3203125f, 0.31054688f, 0.21679688f));
    
    /**
     * It keeps ui22x188's rows with its first pair at 0.09863281 × 1024 ≈ 101; clearButton aliases
     * it.
     */
    public static final RawImage ui101x188 = createSprite(
            uiTexture,
            Expressions.point(0.16f, 0.16f),
            Expressions.rect(0.09863281f, 0.17382812f, 0.18359375f, 0.033203125f));

    static
    {
        // 0.0009765625 × 1024 = 1 and 0.9980469 × 1024 ≈ 1022; its second hotspot value of 1.0
        // appears in no other region.
        createSprite(uiTexture, Expressions.point(0.04f, 1.0f), Expressions.rect(0.0009765625f, 0.01953125f, 0.9980469f, 0.060546875f));
    }
    
    public static final RawImage ui280x218 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.2734375f, 0.3203125f, 0.21289062f, 0.119140625f));
    
    public static final RawImage ui280x118 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.2734375f, 0.3203125f, 0.115234375f, 0.021484375f));

    static
    {
        // An unkept region whose first pair starts at 0.3154297 × 1024 ≈ 323; no named region here
        // starts at 323.
        createSprite(uiTexture, Expressions.point(0.099999994f, 0.099999994f), Expressions.rect(0.3154297f, 0.3623047f, 0.8183594f, 0.7246094f));
    }
    
    public static final RawImage ui430x594 = createSprite(
            uiTexture,
            Expressions.point(0.035f, 0.07f),
            Expressions.rect(0.41992188f, 0.43652344f, 0.5800781f, 0.5136719f));
    
    public static final RawImage ui373x838 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.3642578f, 0.4111328f, 0.8183594f, 0.7246094f));
    
    public static final RawImage ui430x480 = createSprite(
            uiTexture,
            Expressions.point(0.04f, 0.04f),
            Expressions.rect(0.41992188f, 0.43847656f, 0.46875f, 0.43164062f));
    
    public static final RawImage ui423x838 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.41308594f, 0.45996094f, 0.8183594f, 0.7246094f));
    
    public static final RawImage ui330x738 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.32226562f, 0.36914062f, 0.7207031f, 0.6269531f));
    
    public static final RawImage ui330x638 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.32226562f, 0.36914062f, 0.6230469f, 0.5292969f));
    
    /**
     * 0.671875 × 1024 = 688 and 0.9980469 × 1024 ≈ 1022; toggleButton aliases it.
     */
    public static final RawImage ui688x1022 = createSprite(
            uiTexture,
            Expressions.point(0.16f, 0.16f),
            Expressions.rect(0.671875f, 0.7470703f, 0.9980469f, 0.84765625f));
    
    public static final RawImage ui432x1022 = createSprite(
            uiTexture,
            Expressions.point(0.53f, 0.049999997f),
            Expressions.rect(0.421875f, 0.6699219f, 0.9980469f, 0.9511719f));

    static
    {
        // Two unkept regions, 380 by 738 and 330 by 538 at 1024 per unit, between named rows of
        // the 380 and 330 columns.
        createSprite(uiTexture, Expressions.point(0.099999994f, 0.099999994f), Expressions.rect(0.37109375f, 0.41796875f, 0.7207031f, 0.6269531f));
        createSprite(uiTexture, Expressions.point(0.099999994f, 0.099999994f), Expressions.rect(0.32226562f, 0.36914062f, 0.5253906f, 0.43164062f));
    }
    
    public static final RawImage ui767x950 = createSprite(
            uiTexture,
            Expressions.point(0.14f, 0.07f),
            Expressions.rect(0.74902344f, 0.8144531f, 0.9277344f, 0.8613281f));
    
    public static final RawImage ui380x638 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.37109375f, 0.41796875f, 0.6230469f, 0.5292969f));
    
    public static final RawImage ui330x438 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.32226562f, 0.36914062f, 0.42773438f, 0.33398438f));
    
    public static final RawImage ui380x538 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.37109375f, 0.41796875f, 0.5253906f, 0.43164062f));
    
    public static final RawImage ui330x338 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.32226562f, 0.36914062f, 0.33007812f, 0.23632812f));
    
    public static final RawImage ui380x438 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.37109375f, 0.41796875f, 0.42773438f, 0.33398438f));
    
    /**
     * 0.19921875 × 1024 = 204 and 0.6542969 × 1024 ≈ 670; percentSign aliases it.
     */
    public static final RawImage ui204x670 = createSprite(
            uiTexture,
            Expressions.point(0.049999997f, 0.07f),
            Expressions.rect(0.19921875f, 0.22265625f, 0.6542969f, 0.5878906f));
    
    public static final RawImage ui330x238 = createSprite(
            uiTexture,
            Expressions.point(0.099999994f, 0.099999994f),
            Expressions.rect(0.32226562f, 0.36914062f, 0.23242188f, 0.13867188f));
    
    public static final RawImage ui449x666 = createSprite(
            uiTexture,
            Expressions.point(0.035f, 0.07f),
            Expressions.rect(0.43847656f, 0.45507812f, 0.6503906f, 0.5839844f));

    // Names the screens use, each an alias of the region whose hotspot size fits its layout.
    public static final RawImage redAce = ui180x398;
    /**
     * Each alias is the same object as its source, not a copy. A field read by simple name before
     * its declaration does not compile, so these must stay below every region they name.
     */
    public static final RawImage redKing = ui180x498;
    public static final RawImage redQueen = ui223x818;
    public static final RawImage redJack = ui230x318;
    public static final RawImage redTen = ui230x518;
    public static final RawImage redNine = ui230x618;
    public static final RawImage redEight = ui235x918;
    public static final RawImage redSeven = ui273x818;
    public static final RawImage redSix = ui280x118;
    public static final RawImage redFive = ui280x218;
    public static final RawImage redFour = ui280x318;
    public static final RawImage redThree = ui280x418;
    public static final RawImage redTwo = ui280x618;
    /**
     * blackAce and redTwo lie in the same 280 column, at rows 718 and 618.
     */
    public static final RawImage blackAce = ui280x718;
    public static final RawImage blackKing = ui285x938;
    public static final RawImage blackQueen = ui330x238;
    public static final RawImage blackJack = ui330x338;
    public static final RawImage blackTen = ui330x438;
    public static final RawImage blackNine = ui330x638;
    public static final RawImage blackEight = ui330x738;
    public static final RawImage blackSeven = ui335x938;
    public static final RawImage blackSix = ui373x838;
    public static final RawImage blackFive = ui380x438;
    public static final RawImage blackFour = ui380x538;
    public static final RawImage blackThree = ui380x638;
    public static final RawImage blackTwo = ui385x938;
    public static final RawImage spadeIcon = ui423x838;
    public static final RawImage heartIcon = ui435x938;
    public static final RawImage diamondIcon = ui888x1022;
    public static final RawImage clubIcon = ui938x1022;
    /**
     * digit0 and digit1 share the 138 row, digit3 and digit4 the 338 row, digit6 and digit7 the
     * 666 row, and digit8 and digit9 the 738 row.
     */
    public static final RawImage digit0 = ui330x138;
    public static final RawImage digit1 = ui349x138;
    public static final RawImage digit2 = ui380x266;
    public static final RawImage digit3 = ui380x338;
    public static final RawImage digit4 = ui399x338;
    public static final RawImage digit5 = ui430x594;
    public static final RawImage digit6 = ui430x666;
    public static final RawImage digit7 = ui449x666;
    public static final RawImage digit8 = ui430x738;
    public static final RawImage digit9 = ui449x738;
    public static final RawImage decimalPoint = ui473x838;
    public static final RawImage percentSign = ui204x670;
    /**
     * slot, itemSprite and widgetBackground all hold ui22x402, while pressedSlot uses the 101
     * column on the same rows.
     */
    public static final RawImage slot = ui22x402;
    public static final RawImage pressedSlot = ui101x402;
    public static final RawImage itemSprite = ui22x402;
    public static final RawImage widgetBackground = ui22x402;
    public static final RawImage emptySlot = ui120x598;
    public static final RawImage addButton = ui22x188;
    public static final RawImage clearButton = ui101x188;
    public static final RawImage toggleButton = ui688x1022;
    /**
     * closeButton and referenceSprite are one object, so the two always show the same region.
     */
    public static final RawImage closeButton = ui836x1022;
    public static final RawImage referenceSprite = ui836x1022;
    public static final RawImage exactLabel = ui767x1022;
    public static final RawImage suitButton = ui22x598;
    public static final RawImage suitButtonShade = ui125x866;
    public static final RawImage boardHeader = ui22x970;
    public static final RawImage deadCardsHeader = ui432x1022;
    /**
     * The unkept 1 by 1022 region shares panelBackground's first pair of rect arguments.
     */
    public static final RawImage panelBackground = ui1x58;
    public static final RawImage dialogBackground = ui330x66;
    public static final RawImage dialogLabel = ui380x194;
    public static final RawImage rowDivider = ui430x522;
    public static final RawImage disabledOverlay = ui430x480;

    /** Registers a texture under the next free index of the registry. */
    private static FrameSurface registerTexture(String filename)
    {
        // The size read before the add becomes the index, so each registration gets one more than
        // the one before and matches the surface's position in the list.
        TextureRegistry registry = Sprites.registry;
        // The texture's own point is always (0, 0), unlike the hotspots that createSprite passes
        // per region.
        FrameSurface texture = new FrameSurface(registry.surfaces.size(), filename, Expressions.point(0.0f, 0.0f));
        registry.surfaces.add(texture);
        return texture;
    }
    /**
     * Returns the live registry, so callers see every texture that the static initializers
     * registered.
     */
    public static TextureRegistry getRegistry() { return registry; }

    /**
     * Each call makes a new RawImage, so every region, kept or not, is a distinct object.
     */
    private static RawImage createSprite(FrameSurface relativeTexture, PointPair hotspot, FrameImpl sourceRect)
    {
        return new RawImage(relativeTexture, hotspot, sourceRect);
    }
	/**
	 * Returns the same registry as getRegistry, typed as Object to meet Assets.
	 */
	@Override
	public final Object get() { return registry; }
}
