/*
 * Builds the menu actors on one stage and moves between groups of them: main menu, level select
 * with six weapon slots, in-game counter, game over and resume. Button listeners call changeState
 * with an old and a new code, and it picks which group to animate out and which to animate in.
 * Each group is animated by queueing a sequence of actions on its actors. The busy flag blocks
 * further transitions until showMainMenu or a queued action clears it. The owner calls update each
 * frame with the elapsed time, which refreshes the score texts before passing the time to stage.a,
 * and also calls draw and dispose.
 */
package com.pellelio.StickmanShooter.menu;

import com.pellelio.StickmanShooter.GameAssets;
import com.pellelio.StickmanShooter.GameListener;
import com.pellelio.StickmanShooter.world.Countdown;
import com.pellelio.StickmanShooter.world.Score;

public class MenuScreen {
    /**
     * Set to 1 by showMainMenu and by ResetStateAction, and read through getState.
     * animateGameStart skips game.restart() only when it is 5.
     */
    int state;
    com.badlogic.gdx.f.a.b.i counterLabel;
    private com.badlogic.gdx.f.a.b.i scoreLabel;
    private com.badlogic.gdx.f.a.b.j counterStyle;
    private com.badlogic.gdx.f.a.b.j scoreStyle;
    private Countdown countdown;
    /**
     * Indexes 0 to 5 are the weapon slots; each slot's listener is given the same index.
     */
    com.badlogic.gdx.f.a.b.f[] slots;
    /**
     * Indexes 0 to 5 hold the slot images "1" to "6", index 6 holds "lock" and index 7 holds
     * "select". updateSlots chooses among these by upgrade value.
     */
    private com.badlogic.gdx.f.a.c.m[] slotTextures;
    com.badlogic.gdx.f.a.b.f floorImage;
    com.badlogic.gdx.f.a.b.f logoImage;
    private com.badlogic.gdx.f.a.b.h playStyle;
    private com.badlogic.gdx.f.a.b.h startStyle;
    private com.badlogic.gdx.f.a.b.h resumeStyle;
    private com.badlogic.gdx.f.a.b.h restartStyle;
    private com.badlogic.gdx.f.a.b.h topStyle;
    private com.badlogic.gdx.f.a.b.h moreStyle;
    private com.badlogic.gdx.f.a.b.h exitStyle;
    private com.badlogic.gdx.f.a.b.h backStyle;
    private com.badlogic.gdx.f.a.b.h menuStyle;
    private com.badlogic.gdx.f.a.b.h loadoutStyle;
    com.badlogic.gdx.f.a.b.g playButton;
    com.badlogic.gdx.f.a.b.g startButton;
    com.badlogic.gdx.f.a.b.g resumeButton;
    com.badlogic.gdx.f.a.b.g restartButton;
    com.badlogic.gdx.f.a.b.g topButton;
    com.badlogic.gdx.f.a.b.g moreButton;
    com.badlogic.gdx.f.a.b.g exitButton;
    com.badlogic.gdx.f.a.b.g backButton;
    com.badlogic.gdx.f.a.b.g menuButton;
    com.badlogic.gdx.f.a.b.g loadoutButton;
    /**
     * These are the durations given to the a.a, a.b and a.c sequence calls. All three are 0.5, so
     * hide steps that mix timeX, timeY and timeZ end together.
     */
    private final float timeX = 0.5f;
    private final float timeY = 0.5f;
    private final float timeZ = 0.5f;
    /**
     * animateGameStart restarts this GameScene and sets its state, and update reads its getState.
     * In changeState, the GameListener parameter shadows this name.
     */
    GameScene game;
    private com.badlogic.gdx.f.a.j stage;
    /**
     * Set true when changeState starts a transition; cleared only by showMainMenu and
     * ResetStateAction, so other transitions leave it set.
     */
    boolean busy;

    /**
     * Runs buildUi before passing the stage to Gdx.d.a. busy starts false so that the first
     * changeState call is accepted.
     */
    public MenuScreen(GameScene game, GameListener listener) {
        this.game = game;
        stage = new com.badlogic.gdx.f.a.j(new com.badlogic.gdx.utils.c.a(1600, 900));
        buildUi(listener);
    com.badlogic.gdx.Gdx.d.a(stage);
    busy = false;
    }

    /**
     * Adds actors with stage.b in a fixed order, floor first and countdown last. It ends by
     * calling a(false) on all ten buttons, both labels and the six slots; each animate method
     * calls a(true) on its own group before queueing actions.
     */
    private void buildUi(final GameListener game) {
        floorImage = new com.badlogic.gdx.f.a.b.f(GameAssets.gameAtlas.a("floor"));
        floorImage.a(0, 0);
        floorImage.b(3000);
        floorImage.c(3000);
        stage.b(floorImage);
        logoImage = new com.badlogic.gdx.f.a.b.f(GameAssets.uiAtlas.a("logo"));
        logoImage.a(715, 600);
        stage.b(logoImage);
        // Each button follows one pattern: a style whose a field gets the button's own region and
        // whose b field gets the shared "down" region, then a position, one listener bound to this
        // screen, and stage.b. Buttons that share a position always belong to different groups.
        // Play, resume and restart sit at 565,400. Start, top and exit sit at 565,0. More and
        // loadout sit at 565,200. Back and menu sit at 0,0.
        playStyle = new com.badlogic.gdx.f.a.b.h();
        playStyle.a = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("play"));
        playStyle.b = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("down"));
        playButton = new com.badlogic.gdx.f.a.b.g(playStyle);
        playButton.a(565, 400);
        playButton.a(new PlayButtonListener(this, game));
        stage.b(playButton);

        startStyle = new com.badlogic.gdx.f.a.b.h();
        startStyle.a = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("start"));
        startStyle.b = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("down"));
        startButton = new com.badlogic.gdx.f.a.b.g(startStyle);
        startButton.a(565, 0);
        startButton.a(new StartButtonListener(this, game));
        stage.b(startButton);

        resumeStyle = new com.badlogic.gdx.f.a.b.h();
        resumeStyle.a = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("resume"));
        resumeStyle.b = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("down"));
        resumeButton = new com.badlogic.gdx.f.a.b.g(resumeStyle);
        resumeButton.a(565, 400);
        resumeButton.a(new ResumeButtonListener(this, game));
        stage.b(resumeButton);

        restartStyle = new com.badlogic.gdx.f.a.b.h();
        restartStyle.a = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("restart"));
        restartStyle.b = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("down"));
        restartButton = new com.badlogic.gdx.f.a.b.g(restartStyle);
        restartButton.a(565, 400);
        restartButton.a(new RestartButtonListener(this, game));
        stage.b(restartButton);

        topStyle = new com.badlogic.gdx.f.a.b.h();
        topStyle.a = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("top"));
        topStyle.b = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("down"));
        topButton = new com.badlogic.gdx.f.a.b.g(topStyle);
        topButton.a(565, 0);
        topButton.a(new TopButtonListener(this, game));
        stage.b(topButton);

        moreStyle = new com.badlogic.gdx.f.a.b.h();
        moreStyle.a = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("more"));
        moreStyle.b = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("down"));
        moreButton = new com.badlogic.gdx.f.a.b.g(moreStyle);
        moreButton.a(565, 200);
        moreButton.a(new MoreButtonListener(this, game));
        stage.b(moreButton);

        exitStyle = new com.badlogic.gdx.f.a.b.h();
        exitStyle.a = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("exit"));
        exitStyle.b = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("down"));
        exitButton = new com.badlogic.gdx.f.a.b.g(exitStyle);
        exitButton.a(565, 0);
        exitButton.a(new ExitButtonListener(this));
        stage.b(exitButton);

        backStyle = new com.badlogic.gdx.f.a.b.h();
        backStyle.a = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("back1"));
        backStyle.b = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("down"));
        backButton = new com.badlogic.gdx.f.a.b.g(backStyle);
        backButton.a(0, 0);
        backButton.a(new BackButtonListener(this, game));
        stage.b(backButton);

        menuStyle = new com.badlogic.gdx.f.a.b.h();
        menuStyle.a = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("menu"));
        menuStyle.b = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("down"));
        menuButton = new com.badlogic.gdx.f.a.b.g(menuStyle);
        menuButton.a(0, 0);
        menuButton.a(new MenuButtonListener(this, game));
        stage.b(menuButton);

        loadoutStyle = new com.badlogic.gdx.f.a.b.h();
        loadoutStyle.a = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("loadout"));
        loadoutStyle.b = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("down"));
        loadoutButton = new com.badlogic.gdx.f.a.b.g(loadoutStyle);
        loadoutButton.a(565, 200);
        loadoutButton.a(new LoadoutButtonListener(this, game));
        stage.b(loadoutButton);

        counterStyle = new com.badlogic.gdx.f.a.b.j();
        counterStyle.a = GameAssets.scoreFont;
        counterLabel = new com.badlogic.gdx.f.a.b.i("0", counterStyle);
        counterLabel.a(10, 850);
        stage.b(counterLabel);

        scoreStyle = new com.badlogic.gdx.f.a.b.j();
        scoreStyle.a = GameAssets.bigFont;
        scoreLabel = new com.badlogic.gdx.f.a.b.i("SCORE: 0", scoreStyle);

        // The label is placed at 800 minus half of layout.b_3. layout.a is given the sample text
        // "SCORE: 100", not the label's live text, so the position stays fixed as the score
        // changes. 800 is half of the 1600 passed when the stage was built.
        com.badlogic.gdx.graphics.g2d.i layout = new com.badlogic.gdx.graphics.g2d.i();
        layout.a(scoreStyle.a, "SCORE: 100");
        scoreLabel.a(800 - layout.b_3 / 2.0F, 600);
        stage.b(scoreLabel);

        slotTextures = new com.badlogic.gdx.f.a.c.m[8];
        slotTextures[6] = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("lock"));
        slotTextures[7] = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("select"));
        slotTextures[0] = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("1"));
        slotTextures[1] = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("2"));
        slotTextures[2] = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("3"));
        slotTextures[3] = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("4"));
        slotTextures[4] = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("5"));
        slotTextures[5] = new com.badlogic.gdx.f.a.c.m(GameAssets.uiAtlas.a("6"));

        slots = new com.badlogic.gdx.f.a.b.f[7];

        for (int i = 0; i < 6; i++) {
            if (GameAssets.getUpgrade(i) == 0) {
                slots[i] = new com.badlogic.gdx.f.a.b.f(slotTextures[6]);
            }

            // An unlocked or selected slot (1 or 2) starts with its weapon image; updateSlots marks
            // a selected one before the slots are shown.
            if (GameAssets.getUpgrade(i) != 0) {
                slots[i] = new com.badlogic.gdx.f.a.b.f(slotTextures[i]);
            }

            // Slots 0 to 2 form a row at y 600 and slots 3 to 5 a row at y 200, spaced 400 apart
            // starting from x 300. For example, slot 4 gets x = (4 - 3) * 400 + 300 = 700.
            if (i >= 3) {
                slots[i].a((i - 3) * 400 + 300, 200);
            }

            if (i < 3) {
                slots[i].a(i * 400 + 300, 600);
            }

            slots[i].a(new WeaponClickListener(this, i));
            stage.b(slots[i]);
        }

        // Built with the same 1600 and 900 values as the stage. Its start() is called from
        // animateGameStart(true).
        countdown = new Countdown(GameAssets.bigFont, 1600, 900);
        stage.b(countdown);
        // Each actor below gets this same a.a(0.0F) call, and all except the logo then also get
        // a(false). The floor and the countdown get neither call.
        counterLabel.a(com.badlogic.gdx.f.a.a.a.a(0.0F));
        playButton.a(com.badlogic.gdx.f.a.a.a.a(0.0F));
        moreButton.a(com.badlogic.gdx.f.a.a.a.a(0.0F));
        exitButton.a(com.badlogic.gdx.f.a.a.a.a(0.0F));
        logoImage.a(com.badlogic.gdx.f.a.a.a.a(0.0F));
        startButton.a(com.badlogic.gdx.f.a.a.a.a(0.0F));
        backButton.a(com.badlogic.gdx.f.a.a.a.a(0.0F));

        for (int i = 0; i < 6; i++) {
            slots[i].a(com.badlogic.gdx.f.a.a.a.a(0.0F));
            slots[i].a(false);
        }

    loadoutButton.a(com.badlogic.gdx.f.a.a.a.a(0.0F));
        menuButton.a(com.badlogic.gdx.f.a.a.a.a(0.0F));
        restartButton.a(com.badlogic.gdx.f.a.a.a.a(0.0F));
        topButton.a(com.badlogic.gdx.f.a.a.a.a(0.0F));
        scoreLabel.a(com.badlogic.gdx.f.a.a.a.a(0.0F));
        resumeButton.a(com.badlogic.gdx.f.a.a.a.a(0.0F));
    scoreLabel.a(false);
    counterLabel.a(false);
    menuButton.a(false);
    loadoutButton.a(false);
    backButton.a(false);

    playButton.a(false);
    startButton.a(false);

    resumeButton.a(false);

    restartButton.a(false);
    topButton.a(false);

    moreButton.a(false);
    exitButton.a(false);
    }

    /**
     * When visible is true, it calls a(true) on the logo and the three main buttons and queues a.c
     * then a.b on each. When false, it queues a.a on each, and the logo's sequence ends with
     * HideMainMenuAction.
     */
    private void animateMainMenu(boolean visible) {
        if (visible) {
            logoImage.a(true);
            playButton.a(true);
            moreButton.a(true);
            exitButton.a(true);
            playButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(timeX), com.badlogic.gdx.f.a.a.a.b(timeX)));
            moreButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(timeX), com.badlogic.gdx.f.a.a.a.b(timeX)));
            exitButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(timeX), com.badlogic.gdx.f.a.a.a.b(timeX)));
            // Only the logo's sequence carries ResetStateAction, so busy stays set until the
            // logo's two steps have run.
            logoImage.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(timeY), com.badlogic.gdx.f.a.a.a.b(timeY), new ResetStateAction(this)));
        } else {
            playButton.a(com.badlogic.gdx.f.a.a.a.a(timeX));
            moreButton.a(com.badlogic.gdx.f.a.a.a.a(timeY));
            exitButton.a(com.badlogic.gdx.f.a.a.a.a(timeZ));
            logoImage.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(timeZ), new HideMainMenuAction(this)));
        }

    }

    /**
     * Shows or hides the score label and the loadout, menu, restart and top buttons. Each show
     * path ends on topButton with SetMode3Action, and each hide path ends with HideGameOverAction.
     */
    private void animateGameOver(boolean visible, GameListener game) {
        if (visible) {
            // Runs on every transition into this group, so the score is submitted again each time
            // it is shown.
            game.submitScore(Score.getScore());
            scoreLabel.a(true);
            loadoutButton.a(true);
            menuButton.a(true);
            restartButton.a(true);
            topButton.a(true);
            scoreLabel.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(timeX), com.badlogic.gdx.f.a.a.a.b(timeX)));
            loadoutButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(timeX), com.badlogic.gdx.f.a.a.a.b(timeX)));
            menuButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(timeX), com.badlogic.gdx.f.a.a.a.b(timeX)));
            restartButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(timeX), com.badlogic.gdx.f.a.a.a.b(timeX)));
            topButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(timeX), com.badlogic.gdx.f.a.a.a.b(timeX), new SetMode3Action(this)));
        } else {
            scoreLabel.a(com.badlogic.gdx.f.a.a.a.a(timeX));
            loadoutButton.a(com.badlogic.gdx.f.a.a.a.a(timeX));
            menuButton.a(com.badlogic.gdx.f.a.a.a.a(timeX));
            restartButton.a(com.badlogic.gdx.f.a.a.a.a(timeX));
            // topButton waits timeZ before HideGameOverAction, while the other four use timeX;
            // both are 0.5.
            topButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(timeZ), new HideGameOverAction(this)));
        }
    }

    private void animateLevelSelect(boolean visible) {
        int i;
        if (visible) {
            // Runs before the slots are shown, so their images follow the current upgrade values
            // rather than the values buildUi read.
            updateSlots();

            for (i = 0; i < 6; ++i) {
                slots[i].a(true);
                slots[i].a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(timeX), com.badlogic.gdx.f.a.a.a.b(timeX)));
            }

            startButton.a(true);
            backButton.a(true);
            backButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(timeX), com.badlogic.gdx.f.a.a.a.b(timeX)));
            // SetMode4Action is chained only on startButton, after its two steps.
            startButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(timeX), com.badlogic.gdx.f.a.a.a.b(timeX), new SetMode4Action(this)));
        } else {
            for (i = 0; i < 6; ++i) {
                slots[i].a(com.badlogic.gdx.f.a.a.a.a(timeX));
            }

            backButton.a(com.badlogic.gdx.f.a.a.a.a(timeX));
            startButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(timeX), new HideLevelSelectAction(this)));
        }
    }

    /**
     * An immediate form of animateMainMenu(true), used for oldState -1. It queues only a.b(0.0F)
     * on the four actors and sets state and busy at once, instead of waiting for ResetStateAction.
     */
    private void showMainMenu() {
        logoImage.a(true);
        playButton.a(true);
        moreButton.a(true);
        exitButton.a(true);
        playButton.a(com.badlogic.gdx.f.a.a.a.b(0.0F));
        moreButton.a(com.badlogic.gdx.f.a.a.a.b(0.0F));
        exitButton.a(com.badlogic.gdx.f.a.a.a.b(0.0F));
        logoImage.a(com.badlogic.gdx.f.a.a.a.b(0.0F));
        state = 1;
        busy = false;
    }

    /**
     * When visible is true, it starts the countdown, calls a(true) on the counter label, and ends
     * the counter's sequence with ResetModeAction. When false, it sets the GameScene state, calls
     * a(true) on the floor, and ends the counter's sequence with HideCounterAction.
     */
    private void animateGameStart(boolean visible) {
        if (visible) {
            countdown.start();
            // The restart is skipped only when state is 5, which is also the newState that
            // changeState uses for the resume group. In that case the current GameScene is kept as
            // it is.
            if (state != 5) {
                game.restart();
            }

            counterLabel.a(true);
            // Here the floor ends with a.a(timeY), the same call the hide paths use. The false
            // branch below ends it with a.b(timeY) instead.
            floorImage.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(timeY), com.badlogic.gdx.f.a.a.a.a(timeY)));
            counterLabel.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(1.0F), com.badlogic.gdx.f.a.a.a.b(1.0F), new ResetModeAction(this)));
        } else {
            // Sets the GameScene state to 1 before the hide sequences are queued. update rewrites
            // scoreLabel only while game.getState() is 0.
            game.setState(1);
            floorImage.a(true);
            floorImage.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(timeY), com.badlogic.gdx.f.a.a.a.b(timeY)));
            counterLabel.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(timeY), com.badlogic.gdx.f.a.a.a.a(timeY), new HideCounterAction(this)));
        }

    }

    /**
     * Upgrade values 0, 1 and 2 select the lock image, the slot's own image or the select image.
     * Any other value leaves the slot's current image. For example, slot 2 with upgrade 1 gets
     * slotTextures[2], the "3" region.
     */
    final void updateSlots() {
        for (int i = 0; i < 6; ++i) {
            if (GameAssets.getUpgrade(i) == 0) {
                slots[i].a(slotTextures[6]);
            } else if (GameAssets.getUpgrade(i) == 1) {
                slots[i].a(slotTextures[i]);
            } else if (GameAssets.getUpgrade(i) == 2) {
                slots[i].a(slotTextures[7]);
            }
        }

    }

    /**
     * Shows or hides only the resume button. Showing ends with SetMode5Action, and hiding ends
     * with HideResumeAction.
     */
    private void animateResume(boolean visible) {
        if (visible) {
            resumeButton.a(true);
            resumeButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(timeX), com.badlogic.gdx.f.a.a.a.b(timeX), new SetMode5Action(this)));
        } else {
            resumeButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(timeX), new HideResumeAction(this)));
        }

    }

    public int getState() {
        return state;
    }

    /**
     * scoreLabel is rewritten only while game.getState() is 0, and otherwise keeps its last text.
     * counterLabel is rewritten on every call, and then dt is passed to stage.a.
     */
    public void update(float dt) {
        if (game.getState() == 0) {
            scoreLabel.a("SCORE: " + Integer.toString(Score.getScore()));
        }

        counterLabel.a(Integer.toString(Score.getScore()));
        stage.a(dt);
    }

    /**
     * oldState picks the case and newState picks the branch within it. Listeners use fixed pairs:
     * play (1,4), back (4,1), start (4,2), menu (3,1), restart (2,2) and resume (5,2). Inside this
     * method, game is the GameListener that animateGameOver submits the score to, not the
     * GameScene field.
     */
    public void changeState(int oldState, int newState, GameListener game) {
        // A call made while busy is set is dropped with no effect. busy is set before the switch,
        // and only the -1 path here clears it again.
        if (!busy) {
            busy = true;
            switch(oldState) {
                // showMainMenu shows the main menu at once and clears busy itself.
                case -1:
                    showMainMenu();
                    break;
                case 1:
                    if (newState == 4) {
                        animateMainMenu(false);
                        animateLevelSelect(true);
                        break;
                    }
                    // falls through to the next cases
                case 2:
                    // Reached with oldState 2, or with oldState 1 and any newState except 4, so
                    // (1,5) is handled the same way as (2,5).
                    if (newState == 5) {
                        // The stage is passed to Gdx.d.a again, as the constructor does, before
                        // the game-start group is hidden.
                        com.badlogic.gdx.Gdx.d.a(stage);
                        animateGameStart(false);
                        animateResume(true);
                        break;
                    }

                    if (newState == 3) {
                        com.badlogic.gdx.Gdx.d.a(stage);
                        animateGameStart(false);
                        animateGameOver(true,game);
                        break;
                    }
                // Example: RestartButtonListener calls (2, 2). Case 2 matches neither 5 nor 3 and
                // falls into this case, where newState 2 runs animateGameOver(false) and then
                // animateGameStart(true).
                case 3:
                    if (newState == 2) {
                        animateGameOver(false,game);
                        animateGameStart(true);
                    } else if (newState == 1) {
                        animateGameOver(false,game);
                        animateMainMenu(true);
                    } else if (newState == 4) {
                        animateGameOver(false,game);
                        animateLevelSelect(true);
                    }
                    break;
                case 4:
                    if (newState == 1) {
                        animateLevelSelect(false);
                        animateMainMenu(true);
                    } else if (newState == 2) {
                        animateLevelSelect(false);
                        animateGameStart(true);
                    }

                    // return ends the method just as break would, because nothing follows the
                    // switch. Without it, case 4 would fall into case 5.
                    return;
                // Only newState 2 has a branch here.
                case 5:
                    if (newState == 2) {
                        animateResume(false);
                        animateGameStart(true);
                    }
            }

        }
    }

    /**
     * stage.a() runs between batch.a() and batch.b() on the batch the caller passes in.
     */
    public void draw(com.badlogic.gdx.graphics.g2d.z batch) {
        batch.a();
        stage.a();
        batch.b();
    }

    public void dispose() {
        stage.c();
    }
}
